/*
 * E-mail recipient entry for an outgoing message. preencherEnderecoEnvio reads an EnderecoEmailTO,
 * turns its recipient type into a numeric classification through a static map, and copies the
 * address. getTipoEndereco picks the principal or alternative code from the owning
 * SegmentoDispositivo, and serializar delegates to SerializacaoEnderecoEmail.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.dispositivo.EnderecoEmailTO;
import emsg.api.dispositivo.EnderecoEmailTipos;
import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoEnderecoEmail;
import emsg.api.util.exception.BaseException;

import java.util.HashMap;
import java.util.Map;

public class EnderecoEmail extends EnderecoEnvio{
    
        /**
         * Keys are the toString() values of three EnderecoEmailTipos constants, mapped to 1, 2 and
         * 3. The map is filled once when the class loads and only read afterwards.
         */
        private static Map mapClassificacao = new HashMap();
        
        static {
            mapClassificacao.put(EnderecoEmailTipos.TIPO_PARA.toString(), new Integer(1));
            mapClassificacao.put(EnderecoEmailTipos.TIPO_COM_COPIA.toString(), new Integer(2));
            mapClassificacao.put(EnderecoEmailTipos.TIPO_COM_COPIA_OCULTA.toString(), new Integer(3));
        }
        
        public static final String TIPO_ENDERECO_PRINCIPAL = "EMSGMPRC";
        
        public static final String TIPO_ENDERECO_ALTERNATIVO = "EMSGMALT";
        
        private Integer tipoClassificacao;
        
        private String enderecoEmail;

        public String getEnderecoEmail() {
            return enderecoEmail;
        }

        public void setEnderecoEmail(String pEnderecoEmail) {
            this.enderecoEmail = pEnderecoEmail;
        }

        public Integer getTipoClassificacao() {
            return tipoClassificacao;
        }

        public void setTipoClassificacao(Integer pTipoClassificacao) {
            this.tipoClassificacao = pTipoClassificacao;
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.EnderecoEnvio#preencherEnderecoEnvio()
         */
        public void preencherEnderecoEnvio() {
            EnderecoEmailTO enderecoEmailTO = (EnderecoEmailTO) getEnderecoTO();
            // The TO's recipient type is the lookup key, so it must equal one of the three key
            // strings. Any other value, or null, sets a null classification without an error. A
            // type matching TIPO_COM_COPIA yields 2.
            setTipoClassificacao((Integer) mapClassificacao.get(enderecoEmailTO.getTipoDestinatarioEmail()));
            setEnderecoEmail(enderecoEmailTO.getEnderecoEmail());
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.EnderecoEnvio#getTipoEndereco()
         */
        public String getTipoEndereco() {
            String retorno = null;
            // Throws NullPointerException if setSegmentoDispositivo was not called; any device
            // type other than ALTERNATIVO yields the principal code.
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
            // The serializer is built over this object on each call, so preencherEnderecoEnvio
            // should run first or both fields are null.
            SerializacaoMensagem mensagem = new SerializacaoEnderecoEmail(this);
            retorno = mensagem.serializar();
            return retorno;
        }
}
