/*
 * Holds versao and tamanhoSegmento for the fixed component segment, and produces its serialized
 * form by handing itself to SerializacaoSegmentoComponenteFixo.
 */
package emsg.api.areaComunicacao;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.SerializacaoSegmentoComponenteFixo;
import emsg.api.util.exception.BaseException;

public class SegmentoComponenteFixo {

        private String versao;
        private Integer tamanhoSegmento;
        

        /**
         * The size starts at 0 and its setter is private, so from outside it stays 0; unlike
         * SegmentoControleFixo, versao stays null until setVersao is called.
         */
        public SegmentoComponenteFixo() {
                setTamanhoSegmento(new Integer(0));
        }


        private void setTamanhoSegmento(Integer pTamanhoSegmento) {
                tamanhoSegmento = pTamanhoSegmento;
        }


        public void setVersao(String pVersao) {
                versao = pVersao;
        }
        public Integer getTamanhoSegmento() {
                return tamanhoSegmento;
        }

        public String getVersao() {
                return versao;
        }
        
        /**
         * Builds a new serializer around this object on each call and returns its result
         * unchanged; serializer failures surface as BaseException.
         */
        public Object serializar() throws BaseException{
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoSegmentoComponenteFixo(this);
            retorno = mensagem.serializar();
            return retorno;
        }

}
