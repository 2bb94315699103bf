/*
 * SMS recipient entry for an outgoing message, storing operadora, pais, ddd and the phone number
 * as numbers. preencherEnderecoEnvio copies these four values from an EnderecoSmsTO.
 * getTipoEndereco chooses the principal or alternative code from the owning SegmentoDispositivo's
 * device type, and serializar hands the object to SerializacaoEnderecoSms.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.dispositivo.EnderecoSmsTO;
import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoEnderecoSms;
import emsg.api.util.exception.BaseException;

public class EnderecoSms extends EnderecoEnvio{
    
       public static final String TIPO_ENDERECO_PRINCIPAL = "EMSGSPRC";
       
       public static final String TIPO_ENDERECO_ALTERNATIVO = "EMSGSALT";
       
       private Integer operadora;
       
       private Integer pais;
       
       private Integer ddd;
       
       /**
        * A Long holds numbers above Integer.MAX_VALUE (2147483647), such as the eleven-digit
        * 11987654321.
        */
       private Long celular;

        public Long getCelular() {
            return celular;
        }

        public void setCelular(Long pCelular) {
            this.celular = pCelular;
        }

        public Integer getDdd() {
            return ddd;
        }

        public void setDdd(Integer pDdd) {
            this.ddd = pDdd;
        }

        public Integer getOperadora() {
            return operadora;
        }

        public void setOperadora(Integer pOperadora) {
            this.operadora = pOperadora;
        }

        public Integer getPais() {
            return pais;
        }

        public void setPais(Integer pPais) {
            this.pais = pPais;
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.EnderecoEnvio#preencherEnderecoEnvio()
         */
        public void preencherEnderecoEnvio() {
            // The cast requires an EnderecoSmsTO; a null TO passes the cast and fails with
            // NullPointerException on the first getter.
            EnderecoSmsTO enderecoSmsTO = (EnderecoSmsTO) getEnderecoTO();
            // Each TO value is wrapped in a new boxed object, so the four fields are never null
            // after this method completes.
            setOperadora(new Integer(enderecoSmsTO.getCodigoOperadora()));
            setPais(new Integer(enderecoSmsTO.getCodigoPais()));
            setDdd(new Integer(enderecoSmsTO.getCodigoDDD()));
            setCelular(new Long(enderecoSmsTO.getNumeroCelular()));
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.EnderecoEnvio#getTipoEndereco()
         */
        public String getTipoEndereco() {
            String retorno = null;
            // Throws NullPointerException if no SegmentoDispositivo was set; anything but
            // ALTERNATIVO gives the principal code.
            if (this.getSegmentoDispositivo().getTipoDispositivo() == TipoDispositivoEndereco.ALTERNATIVO) {
                retorno = TIPO_ENDERECO_ALTERNATIVO;
            } else {
                retorno = TIPO_ENDERECO_PRINCIPAL;
            }
            return retorno;
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.EnderecoEnvio#serializar()
         */
        public Object serializar() throws BaseException {
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoEnderecoSms(this);
            // Call preencherEnderecoEnvio first, or the serializer receives an object whose four
            // numeric fields are still null.
            retorno = mensagem.serializar();
            return retorno;
        }
    
}
