/*
 * Segment that groups the attachment entries of one device type. The constructor fixes that type,
 * and entries are appended in order with adicionarDadosAnexo. Adding an entry does not set the
 * entry's link back to this segment, so setSegmentoAnexo must also be called on it, because its
 * getTipoAnexo reads the type from there. serializar hands the segment to SerializacaoAnexoEnvio.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoAnexoEnvio;
import emsg.api.util.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

public class SegmentoAnexo {
    
        private String identificadorSegmento;

        private Integer tamanhoSegmento;
        
        private Integer versaoSegmento;
        
        /**
         * Not derived from dadosAnexo; it stays null until set and can differ from the list's
         * size.
         */
        private Integer quantidadeOcorrencias;

        /**
         * Raw list of AnexoEnvio entries in insertion order. getDadosAnexo returns this live list,
         * so changes made by callers alter the segment's contents.
         */
        private List dadosAnexo = new ArrayList();
        
        private TipoDispositivoAnexo tipoDispositivo;
        
        public SegmentoAnexo(TipoDispositivoAnexo pTipoDispositivo) {
            // The identifier is not preset and stays null until setIdentificadorSegmento is
            // called; the size starts at 0 and is never computed here.
            setTamanhoSegmento(new Integer(0));
            setVersaoSegmento(new Integer(1));
            setTipoDispositivo(pTipoDispositivo);
        }

        public String getIdentificadorSegmento() {
            return identificadorSegmento;
        }

        public void setIdentificadorSegmento(String pIdentificadorSegmento) {
            this.identificadorSegmento = pIdentificadorSegmento;
        }

        public Integer getQuantidadeOcorrencias() {
            return quantidadeOcorrencias;
        }

        public void setQuantidadeOcorrencias(Integer pQuantidadeOcorrencias) {
            this.quantidadeOcorrencias = pQuantidadeOcorrencias;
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
        
        public List getDadosAnexo() {
            return dadosAnexo;
        }
    
        public void adicionarDadosAnexo(AnexoEnvio anexoEnvio) {
            // Duplicates and null are accepted as they are.
            this.dadosAnexo.add(anexoEnvio);
        }
        
        public TipoDispositivoAnexo getTipoDispositivo() {
            return tipoDispositivo;
        }
        
        /**
         * Private, so the device type can only be chosen in the constructor and stays fixed for
         * the segment's lifetime.
         */
        private void setTipoDispositivo(TipoDispositivoAnexo pTipoDispositivo) {
            this.tipoDispositivo = pTipoDispositivo;
        }
            
        public Object serializar() throws BaseException {
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoAnexoEnvio(this);
            retorno = mensagem.serializar();
            return retorno;
        }
    
    
}
