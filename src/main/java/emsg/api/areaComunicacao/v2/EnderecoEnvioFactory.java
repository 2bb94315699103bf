package emsg.api.areaComunicacao.v2;

import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;

public class EnderecoEnvioFactory {
    
    
    public static EnderecoEnvio criarEnderecoEnvio(String nomeCompletoClasse) throws BaseException{
        EnderecoEnvio retorno = null;
        // nome simples da classe do TO sem os dois ultimos caracteres (sufixo "TO")
        String nomeClasse = nomeCompletoClasse.substring(nomeCompletoClasse.lastIndexOf(".") + 1, nomeCompletoClasse.length() - 2);
        Object obj = ReflectionUtil.criarObjeto("emsg.api.areaComunicacao.v2." + nomeClasse);
        retorno = (EnderecoEnvio) obj;
        return retorno;
    }
    
}
