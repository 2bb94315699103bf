/*
 * Body segment of an outgoing message. It holds origin and destination applications, a logical
 * name, language, a scheduled date with a start and end time, company, traceability, and two
 * variable-length text areas. The constructor presets size 0, version 2 and destination "EMSG".
 * setAreaTarifacao and setAreaDados store their text and record its length in the matching size
 * field. serializar passes the whole object to SerializacaoCorpoMensagem, so fields must be filled
 * before calling it.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoCorpoMensagem;
import emsg.api.util.exception.BaseException;

import java.util.Date;

public class CorpoEnvioMensagem {
    
        private String identificadorSegmento;
        
        private Integer tamanhoSegmento;
        
        private Integer versaoSegmento;
        
        private String aplicacaoOrigem;
        
        private String aplicacaoDestino;

        private String nomeLogico;
        
        private Integer codigoIdioma;
        
        /**
         * The date and the two times are three independent Date values; this class never checks
         * that the start time comes before the end time.
         */
        private Date dataAgendada;
        
        private Date horaAgendadaInicial;
        
        private Date horaAgendadaFinal;
        
        private Integer empresa;
        
        private Integer tipoRastreabilidade;
        
        private String rastreabilidade;
        
        /**
         * Kept equal to areaTarifacao's length by setAreaTarifacao; calling
         * setTamanhoAreaTarifacao directly can make the two disagree.
         */
        private Integer tamanhoAreaTarifacao;
        
        private String areaTarifacao;
        
        /**
         * Kept equal to areaDados's length by setAreaDados; a direct setTamanhoAreaDados call can
         * break that match.
         */
        private Integer tamanhoAreaDados;
        
        private String areaDados;
        
        /**
         * identificadorSegmento is not preset here, so it stays null until
         * setIdentificadorSegmento is called.
         */
        public CorpoEnvioMensagem() {
           // Nothing in this class derives the segment size from the other fields; it stays 0
           // unless set.
           setTamanhoSegmento(new Integer(0));
           setVersaoSegmento(new Integer(2));
           // Destination defaults to "EMSG"; setAplicacaoDestino can replace it.
           setAplicacaoDestino("EMSG");
        }
        
        public void setAplicacaoDestino(String pAplicacaoDestino) {
            this.aplicacaoDestino = pAplicacaoDestino;
        }

        public void setAplicacaoOrigem(String pAplicacaoOrigem) {
            this.aplicacaoOrigem = pAplicacaoOrigem;
        }

        public String getAplicacaoDestino() {
            return aplicacaoDestino;
        }

        public String getAplicacaoOrigem() {
            return aplicacaoOrigem;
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

        public Integer getCodigoIdioma() {
            return codigoIdioma;
        }

        public void setCodigoIdioma(Integer pCodigoIdioma) {
            this.codigoIdioma = pCodigoIdioma;
        }

        public Date getDataAgendada() {
            return dataAgendada;
        }

        public void setDataAgendada(Date pDataAgendada) {
            this.dataAgendada = pDataAgendada;
        }

        public Integer getEmpresa() {
            return empresa;
        }

        public void setEmpresa(Integer pEmpresa) {
            this.empresa = pEmpresa;
        }

        public Date getHoraAgendadaFinal() {
            return horaAgendadaFinal;
        }

        public void setHoraAgendadaFinal(Date pHoraAgendadaFinal) {
            this.horaAgendadaFinal = pHoraAgendadaFinal;
        }

        public Date getHoraAgendadaInicial() {
            return horaAgendadaInicial;
        }

        public void setHoraAgendadaInicial(Date pHoraAgendadaInicial) {
            this.horaAgendadaInicial = pHoraAgendadaInicial;
        }

        public String getNomeLogico() {
            return nomeLogico;
        }

        public void setNomeLogico(String pNomeLogico) {
            this.nomeLogico = pNomeLogico;
        }

        public String getRastreabilidade() {
            return rastreabilidade;
        }

        public void setRastreabilidade(String pRastreabilidade) {
            this.rastreabilidade = pRastreabilidade;
        }

        public Integer getTamanhoAreaDados() {
            return tamanhoAreaDados;
        }

        public void setTamanhoAreaDados(Integer pTamanhoAreaDados) {
            this.tamanhoAreaDados = pTamanhoAreaDados;
        }

        public Integer getTamanhoAreaTarifacao() {
            return tamanhoAreaTarifacao;
        }

        public void setTamanhoAreaTarifacao(Integer pTamanhoAreaTarifacao) {
            this.tamanhoAreaTarifacao = pTamanhoAreaTarifacao;
        }

        public Integer getTipoRastreabilidade() {
            return tipoRastreabilidade;
        }

        public void setTipoRastreabilidade(Integer pTipoRastreabilidade) {
            this.tipoRastreabilidade = pTipoRastreabilidade;
        }

        public String getAreaDados(){
            return this.areaDados;
        }
        
        public String getAreaTarifacao() {
            return areaTarifacao;
        }
        
        public void setAreaTarifacao(String pAreaTarifacao) {
            // A null argument is ignored, so the previous text and size remain and this setter
            // cannot clear the area.
            if (pAreaTarifacao != null) {
                this.areaTarifacao = pAreaTarifacao;
                // The size is String.length(), a count of UTF-16 chars rather than bytes, so "ABC"
                // gives 3 and "ação" gives 4.
                setTamanhoAreaTarifacao(new Integer(areaTarifacao.length()));
            }
        }

        public void setAreaDados(String pAreaDados){
            // Same rule as setAreaTarifacao: null leaves the current data and size untouched;
            // otherwise the size becomes the text length, so 120 characters give 120.
            if (pAreaDados != null) {
                this.areaDados = pAreaDados;
                setTamanhoAreaDados(new Integer(areaDados.length()));
            }
        }
        
        /**
         * Each call creates a fresh SerializacaoCorpoMensagem over the current state and returns
         * whatever it produces; a BaseException propagates unchanged.
         */
        public Object serializar() throws BaseException{
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoCorpoMensagem(this);
            retorno = mensagem.serializar();
            return retorno;
        }
}
