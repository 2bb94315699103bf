/*
 * Variable control segment carrying aplicacaoOrigem, aplicacaoDestino, funcao and subFuncao. The
 * constructor fixes the destination to "EMSG" and both function fields to empty strings, and only
 * the origin has a public setter. serializar hands the object to
 * SerializacaoSegmentoControleVariavel.
 */
package emsg.api.areaComunicacao;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.SerializacaoSegmentoControleVariavel;
import emsg.api.util.exception.BaseException;

public class SegmentoControleVariavel {

    private String aplicacaoOrigem;
    private String aplicacaoDestino;
    private String funcao;
    private String subFuncao;

    /**
     * The origin is not set here, so getAplicacaoOrigem returns null until setAplicacaoOrigem is
     * called; funcao and subFuncao can never leave their empty values.
     */
    public SegmentoControleVariavel() {
        setAplicacaoDestino("EMSG");
        setFuncao("");
        setSubFuncao("");
    }

    private void setAplicacaoDestino(String pAplicacaoDestino) {
        aplicacaoDestino = pAplicacaoDestino;
    }

    public void setAplicacaoOrigem(String pAplicacaoOrigem) {
        aplicacaoOrigem = pAplicacaoOrigem;
    }

    private void setFuncao(String pFuncao) {
        funcao = pFuncao;
    }

    private void setSubFuncao(String pSubFuncao) {
        subFuncao = pSubFuncao;
    }

    public String getAplicacaoDestino() {
        return aplicacaoDestino;
    }

    public String getAplicacaoOrigem() {
        return aplicacaoOrigem;
    }

    public String getFuncao() {
        return funcao;
    }

    public String getSubFuncao() {
        return subFuncao;
    }
    public Object serializar() throws BaseException{
        Object retorno = null;
        SerializacaoMensagem mensagem = new SerializacaoSegmentoControleVariavel(this);
        retorno = mensagem.serializar();
        return retorno;
    }


}
