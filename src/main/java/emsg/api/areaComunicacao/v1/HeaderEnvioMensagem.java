/*
 * Header that goes ahead of the message bodies, carrying versaoApi, aplicacaoOrigem, a segment
 * size and the message count. serializar passes it to SerializacaoHeaderMensagem, and
 * SegmentoComponenteVariavelImpl writes its result before any body.
 */
package emsg.api.areaComunicacao.v1;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v1.SerializacaoHeaderMensagem;
import emsg.api.util.exception.BaseException;

public class HeaderEnvioMensagem {

        private String versaoApi;
        private String aplicacaoOrigem;
        private Integer tamanhoSegmentoAplicacao;
        private Integer quantidadeMensagens;

        /**
         * tamanhoSegmentoAplicacao starts at 0 and its setter is private, so it stays 0 for every
         * instance.
         */
        public HeaderEnvioMensagem() {
            setTamanhoSegmentoAplicacao(new Integer(0));
        }


        public String getAplicacaoOrigem() {
                return aplicacaoOrigem;
        }


        public void setAplicacaoOrigem(String pAplicacaoOrigem) {
            aplicacaoOrigem = pAplicacaoOrigem;
        }
        public Integer getQuantidadeMensagens() {
                return quantidadeMensagens;
        }

        /**
         * Set by the caller; nothing here derives it from the bodies added to
         * SegmentoComponenteVariavelImpl, so the two can differ.
         */
        public void setQuantidadeMensagens(Integer pQuantidadeMensagens) {
            quantidadeMensagens = pQuantidadeMensagens;
        }
        public Integer getTamanhoSegmentoAplicacao() {
                return tamanhoSegmentoAplicacao;
        }
        private void setTamanhoSegmentoAplicacao(Integer pTamanhoSegmentoAplicacao) {
            tamanhoSegmentoAplicacao = pTamanhoSegmentoAplicacao;
        }
        public String getVersaoApi() {
                return versaoApi;
        }


        public void setVersaoApi(String pVersaoApi) {
            versaoApi = pVersaoApi;
        }
        
        /**
         * Builds a new serializer on each call; a serialization failure surfaces as BaseException.
         */
        public Object serializar() throws BaseException{
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoHeaderMensagem(this);
            retorno = mensagem.serializar();
            return retorno;
        }

}
