/*
 * Abstract base for one attachment entry inside a SegmentoAnexo. It keeps the source transfer
 * object and the owning segment, and subclasses copy the TO's data into their own fields, pick a
 * type code and serialize themselves.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.anexo.AnexoTO;
import emsg.api.util.exception.BaseException;

public abstract class AnexoEnvio {
    
         private AnexoTO anexoTO;
         
         private SegmentoAnexo segmentoAnexo;
    
         public AnexoTO getAnexoTO() {
            return anexoTO;
        }

        public void setAnexoTO(AnexoTO anexoTO) {
            this.anexoTO = anexoTO;
        }

        public SegmentoAnexo getSegmentoAnexo() {
            return segmentoAnexo;
        }
        
        public void setSegmentoAnexo(SegmentoAnexo pSegmentoAnexo) {
            segmentoAnexo = pSegmentoAnexo;
        }
        
        /**
         * Subclasses cast getAnexoTO() to their own TO type, so setAnexoTO must be given a
         * matching TO before this call.
         */
        public abstract void preencherDadosAnexo();        
        
        public abstract String getTipoAnexo();
        
        public abstract Object serializar() throws BaseException;
    
}
