/*
 * Attachment entry that carries the document's bytes inline, together with its name and byte
 * count. preencherDadosAnexo copies the bytes and name from an AnexoInternoTO. Storing the bytes
 * also records their length. getTipoAnexo picks the principal or alternative code from the owning
 * segment's device type, and serializar delegates to SerializacaoAnexoInterno.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.anexo.AnexoInternoTO;
import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoAnexoInterno;
import emsg.api.util.exception.BaseException;

public class AnexoInterno extends AnexoEnvio{
    
        public static final String TIPO_ANEXO_PRINCIPAL = "EMSGBPRC";
        
        public static final String TIPO_ANEXO_ALTERNATIVO = "EMSGBALT";
        
        private Integer tamanhoDocumento;
    
        private String nomeDocumento;
        
        private byte[] areaBinariaDocumento;

        public String getNomeDocumento() {
            return nomeDocumento;
        }

        public void setNomeDocumento(String nomeDocumento) {
            this.nomeDocumento = nomeDocumento;
        }

        public byte[] getAreaBinariaDocumento() {
            return areaBinariaDocumento;
        }

        public void setAreaBinariaDocumento(byte[] pAreaBinariaDocumento) {
            this.areaBinariaDocumento = pAreaBinariaDocumento;
            // Keeps tamanhoDocumento equal to the array length, so a 2048-byte array sets it to
            // 2048. A null array is stored first and then throws NullPointerException here,
            // leaving the old size.
            setTamanhoDocumento(new Integer (areaBinariaDocumento.length));
        }

        public Integer getTamanhoDocumento() {
            return tamanhoDocumento;
        }

        /**
         * A direct call can make the size disagree with the byte array; the next
         * setAreaBinariaDocumento overwrites it.
         */
        public void setTamanhoDocumento(Integer pTamanhoDocumento) {
            this.tamanhoDocumento = pTamanhoDocumento;
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.AnexoEnvio#preencherDadosAnexo()
         */
        public void preencherDadosAnexo() {
            // The cast fails with ClassCastException unless the stored TO is an AnexoInternoTO.
            AnexoInternoTO anexo = (AnexoInternoTO) getAnexoTO();
            setAreaBinariaDocumento(anexo.getAnexo());
            setNomeDocumento(anexo.getNomeDocumento());
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.AnexoEnvio#serializar()
         */
        public Object serializar() throws BaseException {
            Object retorno = null;
            // Serialization works from this object's current fields, so run preencherDadosAnexo
            // beforehand.
            SerializacaoMensagem mensagem = new SerializacaoAnexoInterno(this);
            retorno = mensagem.serializar();
            return retorno;
        }

        /* (non-Javadoc)
         * @see emsg.api.areaComunicacao.v2.AnexoEnvio#getTipoAnexo()
         */
        public String getTipoAnexo() {
            String retorno = null;
            // Throws NullPointerException if no SegmentoAnexo was set; anything but ALTERNATIVO
            // gives the principal code.
            if (this.getSegmentoAnexo().getTipoDispositivo() == TipoDispositivoAnexo.ALTERNATIVO) {
                retorno = TIPO_ANEXO_ALTERNATIVO;
            } else {
                retorno = TIPO_ANEXO_PRINCIPAL;
            }
            return retorno;
        }
    
}
