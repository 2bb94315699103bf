/*
 * Attachment entry that points to a document by identifier and name instead of carrying its bytes.
 * preencherDadosAnexo copies both values from an AnexoImpdTO. getTipoAnexo chooses one of two
 * codes from the owning SegmentoAnexo's device type. serializar hands this object to
 * SerializacaoAnexoImpd to build the output.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.anexo.AnexoImpdTO;
import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoAnexoImpd;
import emsg.api.util.exception.BaseException;

public class AnexoImpd extends AnexoEnvio{
    
        public static final String TIPO_ANEXO_PRINCIPAL = "EMSGAPRC";
        
        public static final String TIPO_ANEXO_ALTERNATIVO = "EMSGAALT";
        
        private String identificadorDocumento;
        
        private String nomeDocumento;

        public String getIdentificadorDocumento() {
            return identificadorDocumento;
        }

        public void setIdentificadorDocumento(String identificadorDocumento) {
            this.identificadorDocumento = identificadorDocumento;
        }

        public String getNomeDocumento() {
            return nomeDocumento;
        }

        public void setNomeDocumento(String nomeDocumento) {
            this.nomeDocumento = nomeDocumento;
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.AnexoEnvio#preencherDadosAnexo()
         */
        public void preencherDadosAnexo() {
            // The cast throws ClassCastException unless the stored TO is an AnexoImpdTO; a null TO
            // passes the cast and then fails with NullPointerException on the next line.
            AnexoImpdTO anexo = (AnexoImpdTO) getAnexoTO();
            // String.valueOf converts the TO's identifier to text for the String field.
            setIdentificadorDocumento(String.valueOf(anexo.getIdentificadorImpdDocumento()));
            setNomeDocumento(anexo.getNomeDocumento());
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.AnexoEnvio#serializar()
         */
        public Object serializar() throws BaseException {
            Object retorno = null;
            // A fresh serializer is built over this object on each call, so call
            // preencherDadosAnexo first or the two document fields are still null.
            SerializacaoMensagem mensagem = new SerializacaoAnexoImpd(this);
            retorno = mensagem.serializar();
            return retorno;
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.AnexoEnvio#getTipoAnexo()
         */
        public String getTipoAnexo() {
            String retorno = null;
            // Needs setSegmentoAnexo to have been called, otherwise NullPointerException. Any
            // device type other than ALTERNATIVO, null included, yields the principal code.
            if (this.getSegmentoAnexo().getTipoDispositivo() == TipoDispositivoAnexo.ALTERNATIVO) {
                retorno = TIPO_ANEXO_ALTERNATIVO;
            } else {
                retorno = TIPO_ANEXO_PRINCIPAL;
            }
            return retorno;
        }
    
}
