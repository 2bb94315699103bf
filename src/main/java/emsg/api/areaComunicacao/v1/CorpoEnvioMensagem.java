/*
 * Message body for one send, holding system date and time, nomeLogico, traceability fields,
 * codigoIdioma, a scheduling window, primary and alternative device codes and addresses, an
 * areaTarifacao and a parameter block, all set through plain accessors. The setters for
 * areaTarifacao and the parameter block also record the text's length in a companion size field.
 * serializar passes the whole object to SerializacaoCorpoMensagem, and
 * SegmentoComponenteVariavelImpl appends one such result per body after the header.
 */
package emsg.api.areaComunicacao.v1;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v1.SerializacaoCorpoMensagem;
import emsg.api.util.exception.BaseException;

import java.util.Date;

public class CorpoEnvioMensagem  {

        /**
         * Default for codigoTipoParametro, so a new body starts with type 1 unless
         * setCodigoTipoParametro replaces it.
         */
        private static final Integer DADOS_VARIAVEIS = new Integer(1);
        /**
         * Date and time are kept in two separate Date fields, and nothing here fills them, so both
         * stay null until their setters are called.
         */
        private Date dataSistema;
        private Date horaSistema;
        private String nomeLogico;
        private Integer tipoRastreabilidade;
        private String rastreabilidade;
        private Integer codigoIdioma;
        private Date dataAgendada;
        private Date horaAgendadaInicial;
        private Date horaAgendadaFinal;
        private Integer codigoDispositivoPrincipal;
        private Integer codigoDispositivoAlternativo;
        private String protocoloEnvio;

        /**
         * Typed as the abstract EnderecoEnvio, so either field can hold any subclass, such as
         * EnderecoSms; both start null.
         */
        private EnderecoEnvio workEnderecoEnvioPrincipal;
        private EnderecoEnvio workEnderecoEnvioAlternativo;
        
        /**
         * Stays null until setAreaTarifacao receives a non-null string, then equals that string's
         * length; for example, "ABCDE" gives 5.
         */
        private Integer tamanhoAreaTarifacao;
        private String areaTarifacao;
        /**
         * Initialised from the shared constant, so every instance starts with the same boxed
         * value.
         */
        private Integer codigoTipoParametro = DADOS_VARIAVEIS;
        /**
         * Stays null until setWorkConjuntoParametroMensagem receives a non-null string, then holds
         * its length; for example, "AB" gives 2.
         */
        private Integer tamanhoWorkConjuntoParametroMensagem;
        private String workConjuntoParametroMensagem;

       
        public String getAreaTarifacao() {
            return areaTarifacao;
        }

        public void setAreaTarifacao(String pAreaTarifacao) {
            // A null argument is ignored, so the previous text and length both remain; an empty
            // string is stored with length 0.
            if(pAreaTarifacao!=null){
                areaTarifacao = pAreaTarifacao;
                setTamanhoAreaTarifacao( new Integer(pAreaTarifacao.length()));
            }
        }

        public Integer getCodigoDispositivoAlternativo() {
            return codigoDispositivoAlternativo;
        }

        public void setCodigoDispositivoAlternativo(Integer pCodigoDispositivoAlternativo) {
            codigoDispositivoAlternativo = pCodigoDispositivoAlternativo;
        }

        public Integer getCodigoDispositivoPrincipal() {
            return codigoDispositivoPrincipal;
        }

        public void setCodigoDispositivoPrincipal(Integer pCodigoDispositivoPrincipal) {
            codigoDispositivoPrincipal = pCodigoDispositivoPrincipal;
        }

        public Integer getCodigoIdioma() {
            return codigoIdioma;
        }

        public void setCodigoIdioma(Integer pCodigoIdioma) {
            codigoIdioma = pCodigoIdioma;
        }

        public Integer getCodigoTipoParametro() {
            return codigoTipoParametro;
        }

        public void setCodigoTipoParametro(Integer pCodigoTipoParametro) {
            codigoTipoParametro = pCodigoTipoParametro;
        }

        public Date getDataAgendada() {
            return dataAgendada;
        }

        public void setDataAgendada(Date pDataAgendada) {
            dataAgendada = pDataAgendada;
        }

        public Date getDataSistema() {
            return dataSistema;
        }

        public void setDataSistema(Date pDataSistema) {
            dataSistema = pDataSistema;
        }

        public Date getHoraAgendadaFinal() {
            return horaAgendadaFinal;
        }

        public void setHoraAgendadaFinal(Date pHoraAgendadaFinal) {
            horaAgendadaFinal = pHoraAgendadaFinal;
        }

        public Date getHoraAgendadaInicial() {
            return horaAgendadaInicial;
        }

        public void setHoraAgendadaInicial(Date pHoraAgendadaInicial) {
            horaAgendadaInicial = pHoraAgendadaInicial;
        }

        public Date getHoraSistema() {
            return horaSistema;
        }

        public void setHoraSistema(Date pHoraSistema) {
            horaSistema = pHoraSistema;
        }

        public String getNomeLogico() {
            return nomeLogico;
        }

        public void setNomeLogico(String pNomeLogico) {
            nomeLogico = pNomeLogico;
        }

        public String getProtocoloEnvio() {
            return protocoloEnvio;
        }

        public void setProtocoloEnvio(String pProtocoloEnvio) {
            protocoloEnvio = pProtocoloEnvio;
        }

        public String getRastreabilidade() {
            return rastreabilidade;
        }

        public void setRastreabilidade(String pRastreabilidade) {
            rastreabilidade = pRastreabilidade;
        }

        public Integer getTamanhoAreaTarifacao() {
            return tamanhoAreaTarifacao;
        }

        /**
         * Public, so a caller can store a length that no longer matches areaTarifacao; the next
         * non-null setAreaTarifacao call overwrites it.
         */
        public void setTamanhoAreaTarifacao(Integer pTamanhoAreaTarifacao) {
            tamanhoAreaTarifacao = pTamanhoAreaTarifacao;
        }

        public Integer getTamanhoWorkConjuntoParametroMensagem() {
            return tamanhoWorkConjuntoParametroMensagem;
        }

        /**
         * Public like the area-size setter, so it can drift from workConjuntoParametroMensagem
         * until that text is set again.
         */
        public void setTamanhoWorkConjuntoParametroMensagem(Integer pTamanhoWorkConjuntoParametroMensagem) {
            tamanhoWorkConjuntoParametroMensagem = pTamanhoWorkConjuntoParametroMensagem;
        }

        public Integer getTipoRastreabilidade() {
            return tipoRastreabilidade;
        }

        public void setTipoRastreabilidade(Integer pTipoRastreabilidade) {
            tipoRastreabilidade = pTipoRastreabilidade;
        }

        public String getWorkConjuntoParametroMensagem() {
            return workConjuntoParametroMensagem;
        }

        public void setWorkConjuntoParametroMensagem(String pWorkConjuntoParametroMensagem) {
            // Same null rule as setAreaTarifacao: null leaves the old text and length unchanged,
            // and any other string also refreshes the size field.
            if(pWorkConjuntoParametroMensagem!=null){
                workConjuntoParametroMensagem = pWorkConjuntoParametroMensagem;
                setTamanhoWorkConjuntoParametroMensagem( new Integer(pWorkConjuntoParametroMensagem.length()));
            }
        }

        public EnderecoEnvio getWorkEnderecoEnvioAlternativo() {
            return workEnderecoEnvioAlternativo;
        }

        public void setWorkEnderecoEnvioAlternativo(EnderecoEnvio pWorkEnderecoEnvioAlternativo) {
            workEnderecoEnvioAlternativo = pWorkEnderecoEnvioAlternativo;
        }

        public EnderecoEnvio getWorkEnderecoEnvioPrincipal() {
            return workEnderecoEnvioPrincipal;
        }

        public void setWorkEnderecoEnvioPrincipal(EnderecoEnvio pWorkEnderecoEnvioPrincipal) {
            workEnderecoEnvioPrincipal = pWorkEnderecoEnvioPrincipal;
        }

        
        /**
         * Builds a new serializer on each call, so changes made through setters show up in the
         * next result.
         */
        public Object serializar() throws BaseException{
            Object retorno = null;
            SerializacaoMensagem mensagem = new SerializacaoCorpoMensagem(this);
            retorno = mensagem.serializar();
            return retorno;
        }


}
