/*
 * SMS send address holding operadora, pais, ddd and celular. preencherEnderecoEnvio fills these
 * from the inherited EnderecoTO, and serializar hands the object to SerializacaoEnderecoSms.
 */
package emsg.api.areaComunicacao.v1;

import emsg.api.dispositivo.EnderecoSmsTO;
import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v1.SerializacaoEnderecoSms;
import emsg.api.util.exception.BaseException;

public class EnderecoSms extends EnderecoEnvio {

    private Integer operadora;
    private Integer pais;
    private Integer ddd;
    private Long celular;

    public Long getCelular() {
        return celular;
    }

    public void setCelular(Long pCelular) {
        celular = pCelular;
    }

    public Integer getDdd() {
        return ddd;
    }

    public void setDdd(Integer pDdd) {
        ddd = pDdd;
    }

    public Integer getOperadora() {
        return operadora;
    }

    public void setOperadora(Integer pOperadora) {
        operadora = pOperadora;
    }

    public Integer getPais() {
        return pais;
    }

    public void setPais(Integer pPais) {
        pais = pPais;
    }

    /**
     * Call setEnderecoTO first with an EnderecoSmsTO: a null transfer object fails with
     * NullPointerException at the first getter, and any other EnderecoTO subtype fails with
     * ClassCastException at the cast. Each value is wrapped in a new Integer or Long.
     */
    public void preencherEnderecoEnvio() {
        EnderecoSmsTO enderecoSmsTO = (EnderecoSmsTO) getEnderecoTO();
        setOperadora(new Integer(enderecoSmsTO.getCodigoOperadora()));
        setPais(new Integer(enderecoSmsTO.getCodigoPais()));
        setDdd(new Integer(enderecoSmsTO.getCodigoDDD()));
        setCelular(new Long(enderecoSmsTO.getNumeroCelular()));
    }

    /**
     * Until preencherEnderecoEnvio or the setters run, all four fields are null when the
     * serializer receives this object.
     */
    public Object serializar() throws BaseException{
        Object retorno = null;
        SerializacaoMensagem mensagem = new SerializacaoEnderecoSms(this);
        retorno = mensagem.serializar();
        return retorno;
    }

}
