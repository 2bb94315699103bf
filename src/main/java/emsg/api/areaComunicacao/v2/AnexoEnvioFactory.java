package emsg.api.areaComunicacao.v2;

import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;

public class AnexoEnvioFactory {
    
    
    /**
     * e.g. "x.y.AnexoArquivoTO" yields "AnexoArquivo", which must exist in this package and
     * implement AnexoEnvio.
     */
    public static AnexoEnvio criarAnexoEnvio(String nomeCompletoClasse) throws BaseException{
        // nome simples da classe do TO sem os dois ultimos caracteres (sufixo "TO")
        String nomeClasse = nomeCompletoClasse.substring(nomeCompletoClasse.lastIndexOf(".") + 1, nomeCompletoClasse.length() - 2);
        return (AnexoEnvio) ReflectionUtil.criarObjeto("emsg.api.areaComunicacao.v2." + nomeClasse);
    }
}
