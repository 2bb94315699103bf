/*
 * Abstract base for one recipient address. It holds the source EnderecoTO and the owning
 * SegmentoDispositivo, while subclasses fill their own fields from the TO, choose a type code from
 * the segment and serialize themselves.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.dispositivo.EnderecoTO;
import emsg.api.util.exception.BaseException;

public abstract class EnderecoEnvio {
    
         private EnderecoTO enderecoTO;
         
         public EnderecoTO getEnderecoTO() {
            return enderecoTO;
        }

        public void setEnderecoTO(EnderecoTO enderecoTO) {
            this.enderecoTO = enderecoTO;
        }

        /**
         * Subclasses cast getEnderecoTO() to their own TO type, so a matching TO must be set
         * before this call.
         */
        public abstract void preencherEnderecoEnvio();
        
        public abstract String getTipoEndereco();
        
        public abstract Object serializar() throws BaseException;
        
         /**
          * getTipoEndereco in the subclasses dereferences this without a null check, so it must be
          * set before a type code is requested.
          */
         private SegmentoDispositivo segmentoDispositivo;
        
        /**
         * Obtem o segmento do dispositivo
         */
        public SegmentoDispositivo getSegmentoDispositivo() {
            return segmentoDispositivo;
        }
        
        public void setSegmentoDispositivo(SegmentoDispositivo pSegmentoDispositivo) {
            this.segmentoDispositivo = pSegmentoDispositivo;
        }

    
}
