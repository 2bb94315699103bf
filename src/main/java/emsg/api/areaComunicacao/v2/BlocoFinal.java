/*
 * Closing segment of a message. The constructor fixes its identifier, a size of 0 and version 1,
 * and serializar passes the object to SerializacaoBlocoFinal to produce the output.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoBlocoFinal;
import emsg.api.util.exception.BaseException;

public class BlocoFinal {
    
        private String identificadorSegmento;
        
        private Integer tamanhoSegmento;
        
        private Integer versaoSegmento;
        
        public BlocoFinal() {
            setIdentificadorSegmento("EMSGFNAL");
            // Nothing in this class recomputes the size, so it stays 0 unless setTamanhoSegmento
            // is called.
            setTamanhoSegmento(new Integer(0));
            setVersaoSegmento(new Integer(1));
        }

        public String getIdentificadorSegmento() {
            return identificadorSegmento;
        }

        public void setIdentificadorSegmento(String pIdentificadorSegmento) {
            this.identificadorSegmento = pIdentificadorSegmento;
        }

        public Integer getTamanhoSegmento() {
            return tamanhoSegmento;
        }

        public void setTamanhoSegmento(Integer pTamanhoSegmento) {
            this.tamanhoSegmento = pTamanhoSegmento;
        }

        public Integer getVersaoSegmento() {
            return versaoSegmento;
        }

        public void setVersaoSegmento(Integer pVersaoSegmento) {
            this.versaoSegmento = pVersaoSegmento;
        }

        /**
         * Each call builds a new SerializacaoBlocoFinal over the current field values, so setter
         * changes made after construction appear in the result. Any BaseException from it
         * propagates to the caller.
         */
        public Object serializar() throws BaseException{
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoBlocoFinal(this);
            retorno = mensagem.serializar();
            return retorno;
        }
    
}
