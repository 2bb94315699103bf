/*
 * Fixed control segment whose version is preset to "CTRL0001" and whose size is preset to 0. Both
 * are set in the constructor through private setters, so neither can change afterwards, and
 * serializar passes the object to SerializacaoSegmentoControleFixo.
 */
package emsg.api.areaComunicacao;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.SerializacaoSegmentoControleFixo;
import emsg.api.util.exception.BaseException;

public class SegmentoControleFixo {
        
        private String versao;
        private Integer tamanhoSegmento;

        public SegmentoControleFixo() {
            setVersao("CTRL0001");
            setTamanhoSegmento(new Integer(0));
        }

        private void setTamanhoSegmento(Integer pTamanhoSegmento) {
                tamanhoSegmento = pTamanhoSegmento;
        }

        private void setVersao(String pVersao) {
                versao = pVersao;
        }
        public Integer getTamanhoSegmento() {
                return tamanhoSegmento;
        }

        public String getVersao() {
                return versao;
        }
        
        
        /**
         * The return type is Object, so callers must know what the serializer yields; a new
         * serializer is built on every call.
         */
        public Object serializar() throws BaseException{
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoSegmentoControleFixo(this);
            retorno = mensagem.serializar();
            return retorno;
        }


}
