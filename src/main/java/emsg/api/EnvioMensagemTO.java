package emsg.api;

import emsg.api.dispositivo.MensagemTO;
import emsg.api.dispositivo.TipoDispositivoAlternativo;
import emsg.api.dispositivo.TipoDispositivoPrincipal;
import emsg.api.rastreabilidade.RastreabilidadeTO;
import emsg.api.util.StringFunctions;
import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoEnvioMensagem;

import java.io.Serializable;
import java.sql.Time;
import java.util.Date;

/**
 * Classe que encapsula a request de envio de mensagem.
*/
public class EnvioMensagemTO extends BaseTO implements Cloneable, Serializable {

    private static final long serialVersionUID = -8797324203052676914L;

    //-----------------------------------------------------
    // Atributos
    //-----------------------------------------------------


    /** Tamanho maximo do atributo aplicacao origem. */
    public static final int TAMANHO_APLICACAO_ORIGEM = 64;

    /** Tamanho maximo do atributo nome logico. */
    public static final int TAMANHO_NOME_LOGICO = 80;

    /** Tamanho maximo do atributo conjunto parametro mensagem. */
    public static final int TAMANHO_CONJUNTO_PARAMETRO_MENSAGEM = 30720;

    /** Tamanho maximo do atributo tabela tarifaria. */
    public static final int TAMANHO_SISTEMA_TARIFARIO = 500;

    //Codigo padrao do banco
    private static final int CODIGO_BANCO_BRADESCO = 237;

    private Date    dataSistema;
    private Date    horaSistema;

    /** Data agendada de envio. */
    private Date dataAgendada;

    /** Hora agendada inicial de envio. */
    private Time horaAgendadaInicial;

    /** Hora agendada final de envio. */
    private Time horaAgendadaFinal;

    /** Código do dispositivo principal. */
    private int codigoDispositivoPrincipal;

    /** Código do dispositivo alternativo. */
    private int codigoDispositivoAlternativo;

    /** Código do tipo de identificado de segmento de aplicação. */
    private String workIdentificadorSegmento;

    /** Nome da aplicação origem. */
    private String nomeAplicacaoOrigem;

    /** Medida do tamanho do segmento da aplicação. */
    private int medidaTamanhoSegmentoAplicacao;

    /** Nome logico da mensagem a ser enviada. */
    private String nomeLogicoMensagem;

    /** Código do tipo de identificador de rastreabilidade do produtor. */
    private int codigoTipoIdentificadorRastreabilidade;

    /** Identificador de rastreabilidade do produtor. */
    private RastreabilidadeTO workIdentificadorRastreabilidade;

    /** Código do idioma informado pelo sistema produtor. */
    private int codigoIdiomaMensagem;

    /** Código do protocolo de envio da mensagem. */
    private String codigoProtocoloEnvio;

    /** Código do tipo do parâmetro utilizado pela aplicação. */
    private String codigoTipoParametro;

    /** Conjunto de parâmetros da mensagem. */
    private String workConjuntoParametroMensagem;

    /** Área do sistema tarifário. */
    private String workAreaSistemaTarifario;

    /** Código empresa */
    private int codigoEmpresa;
    
    /** Mensagem principal (subclasse de MensagemTO). */
    private MensagemTO mensagemPrincipalTO;

    /** Mensagem alternativa (subclasse de MensagemTO). */
    private MensagemTO mensagemAlternativaTO;

    /** Validacao do envio da mensagem.*/
    private ValidacaoEnvioMensagem validacaoEnvioMensagem;

    //-----------------------------------------------------
    // Construtores
    //-----------------------------------------------------

    /**
     * Construtor padrao.
     */
    public EnvioMensagemTO() {

        super();

        this.dataSistema    = new Date();
        this.horaSistema    = new Date();
        this.setCodigoEmpresa(CODIGO_BANCO_BRADESCO);

        //Instancia objetos que serao utilizados
        this.validacaoEnvioMensagem = new ValidacaoEnvioMensagem();
    }

    //-----------------------------------------------------
    // Getters e Setters
    //-----------------------------------------------------

    /**
     * @return codigoDispositivoAlternativo.
     */
    public final int getCodigoDispositivoAlternativo() {
        return this.codigoDispositivoAlternativo;
    }

    /**
     * @param pCodigoDispositivoAlternativo atribuicao do codigoDispositivoAlternativo.
     */
    private final void setCodigoDispositivoAlternativo(final int pCodigoDispositivoAlternativo) {
        this.codigoDispositivoAlternativo = pCodigoDispositivoAlternativo;
    }

    /**
     * @return codigoDispositivoPrincipal.
     */
    public final int getCodigoDispositivoPrincipal() {
        return this.codigoDispositivoPrincipal;
    }

    /**
     * @param pCodigoDispositivoPrincipal atribuicao do codigoDispositivoPrincipal.
     */
    private final void setCodigoDispositivoPrincipal(final int pCodigoDispositivoPrincipal) {
        this.codigoDispositivoPrincipal = pCodigoDispositivoPrincipal;
    }

    /**
     * @return codigoIdiomaMensagem.
     */
    public final int getCodigoIdiomaMensagem() {
        return this.codigoIdiomaMensagem;
    }

    /**
     * @param pCodigoIdiomaMensagem atribuicao do codigoIdiomaMensagem.
     */
    public final void setCodigoIdiomaMensagem(final IdiomaConstantes pCodigoIdiomaMensagem) {
        this.codigoIdiomaMensagem = pCodigoIdiomaMensagem.getTipo();
    }

    /**
     * @return codigoProtocoloEnvio.
     */
    public final String getCodigoProtocoloEnvio() {
        return this.codigoProtocoloEnvio;
    }

    /**
     * @param pCodigoProtocoloEnvio atribuicao do codigoProtocoloEnvio.
     */
    final void setCodigoProtocoloEnvio(final String pCodigoProtocoloEnvio) {
        this.codigoProtocoloEnvio = pCodigoProtocoloEnvio;
    }

    /**
     * @return codigoTipoIdentificadorRastreabilidade.
     */
    public final int getCodigoTipoIdentificadorRastreabilidade() {
        return this.codigoTipoIdentificadorRastreabilidade;
    }

    /**
     * @param pCodigoTipoIdentificadorRastreabilidade atribuicao do codigoTipoIdentificadorRastreabilidade.
     */
    private final void setCodigoTipoIdentificadorRastreabilidade(final int pCodigoTipoIdentificadorRastreabilidade) {
        this.codigoTipoIdentificadorRastreabilidade = pCodigoTipoIdentificadorRastreabilidade;
    }

    /**
     * @return codigoTipoParametro.
     */
    public final String getCodigoTipoParametro() {
        return this.codigoTipoParametro;
    }

    /**
     * @param pCodigoTipoParametro atribuicao do codigoTipoParametro.
     */
    public final void setCodigoTipoParametro(final String pCodigoTipoParametro) {
        this.codigoTipoParametro = pCodigoTipoParametro;
    }

    /**
     * @param pDataAgendada atribuicao do dataAgendada.
     */
    public final void setDataAgendada(Date pDataAgendada) {
        this.dataAgendada = pDataAgendada;
    }

    /**
     * Método responsável por fornecer o atributo dataAgendada
     * @return Date 
    */
    public final Date getDataAgendada() {
        return this.dataAgendada;
    }

    /**
     * @return horaAgendadaFinal.
     */
    public final Time getHoraAgendadaFinal() {
        return this.horaAgendadaFinal;
    }

    /**
     * @param pHoraAgendadaFinal atribuicao do horaAgendadaFinal.
     */
    public final void setHoraAgendadaFinal(final Time pHoraAgendadaFinal) {
        this.horaAgendadaFinal = pHoraAgendadaFinal;
    }

    /**
     * @return horaAgendadaInicial.
     */
    public final Time getHoraAgendadaInicial() {
        return this.horaAgendadaInicial;
    }

    /**
     * @param pHoraAgendadaInicial atribuicao do horaAgendadaInicial.
     */
    public final void setHoraAgendadaInicial(final Time pHoraAgendadaInicial) {
        this.horaAgendadaInicial = pHoraAgendadaInicial;
    }

    /**
     * @return nomeAplicacaoOrigem.
     */
    public final String getNomeAplicacaoOrigem() {
        return this.nomeAplicacaoOrigem;
    }

    /**
     * @param pNomeAplicacaoOrigem atribuicao do nomeAplicacaoOrigem.
     */
    public final void setNomeAplicacaoOrigem(final String pNomeAplicacaoOrigem) {
        this.nomeAplicacaoOrigem = pNomeAplicacaoOrigem;
    }

    /**
     * @return nomeLogicoMensagem.
     */
    public final String getNomeLogicoMensagem() {
        return this.nomeLogicoMensagem;
    }

    /**
     * @param pNomeLogicoMensagem atribuicao do nomeLogicoMensagem.
     */
    public final void setNomeLogicoMensagem(final String pNomeLogicoMensagem) {
        this.nomeLogicoMensagem = pNomeLogicoMensagem;
    }

    /**
     * @return workAreaSistemaTarifario.
     */
    public final String getWorkAreaSistemaTarifario() {
        return this.workAreaSistemaTarifario;
    }

    /**
     * @param pWorkAreaSistemaTarifario atribuicao do workAreaSistemaTarifario.
     */
    public void setWorkAreaSistemaTarifario(
            final String pWorkAreaSistemaTarifario) {
        this.workAreaSistemaTarifario = pWorkAreaSistemaTarifario;
    }

    /**
     * @return workConjuntoParametroMensagem.
     */
    public final String getWorkConjuntoParametroMensagem() {
        return this.workConjuntoParametroMensagem;
    }

    /**
     * @param pWorkConjuntoParametroMensagem atribuicao do workConjuntoParametroMensagem.
     */
    public final void setWorkConjuntoParametroMensagem(final String pWorkConjuntoParametroMensagem) {
        if (pWorkConjuntoParametroMensagem != null) {
            this.workConjuntoParametroMensagem = pWorkConjuntoParametroMensagem.trim();
        }
    }

    /**
     * @param pWorkConjuntoParametroMensagem atribuicao do workConjuntoParametroMensagem.
     */
    public final void setWorkConjuntoParametroMensagem(final String[] pWorkConjuntoParametroMensagem) {
        if (pWorkConjuntoParametroMensagem != null
            && pWorkConjuntoParametroMensagem.length > 0) {
            this.workConjuntoParametroMensagem = StringFunctions.join(";", pWorkConjuntoParametroMensagem).trim();
        }        
    }

    /**
     * @return workIdentificadorRastreabilidade.
     */
    public final RastreabilidadeTO getWorkIdentificadorRastreabilidade() {
        return this.workIdentificadorRastreabilidade;
    }

    /**
     * @param pRastreabilidadeTO atribuicao do workIdentificadorRastreabilidade.
     */
    public final void setWorkIdentificadorRastreabilidade(final RastreabilidadeTO pRastreabilidadeTO) {
        this.workIdentificadorRastreabilidade = pRastreabilidadeTO;
    }

    /**
     * Método responsável por fornecer o atributo workIdentificadorSegmento
     * @return String 
    */
    public String getWorkIdentificadorSegmento() {
        return workIdentificadorSegmento;
    }

    /**
     * Método responsável por fornecer o atributo medidaTamanhoSegmentoAplicacao
     * @return int 
    */
    public int getMedidaTamanhoSegmentoAplicacao() {
        return medidaTamanhoSegmentoAplicacao;
    }

    public Date getDataSistema() {
        return dataSistema;
    }

    public Date getHoraSistema() {
        return horaSistema;
    }

    public int getCodigoEmpresa() {
        return codigoEmpresa;
    }

    public void setCodigoEmpresa(int codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    /**
     * @return mensagem alternativa
     */
    public MensagemTO getMensagemAlternativaTO() {
        return this.mensagemAlternativaTO;
    }

    /**
     * @param pMensagemAlternativaTO mensagem alternativa
     */
    public void setMensagemAlternativaTO(final MensagemTO pMensagemAlternativaTO) {
        this.mensagemAlternativaTO = pMensagemAlternativaTO;
        if (this.mensagemAlternativaTO != null) {
            this.mensagemAlternativaTO.setTipoDispositivo(new TipoDispositivoAlternativo()); 
        }
    }

    /**
     * @return mensagemPrincipalTO principal
     */
    public MensagemTO getMensagemPrincipalTO() {
        return this.mensagemPrincipalTO;
    }

    /**
     * @param pMensagemPrincipalTO mensagemPrincipalTO principal atribuido a mensagemPrincipalTO
     */
    public void setMensagemPrincipalTO(final MensagemTO pMensagemPrincipalTO) {
        this.mensagemPrincipalTO = pMensagemPrincipalTO;
        if (this.mensagemPrincipalTO != null) {
            this.mensagemPrincipalTO.setTipoDispositivo(new TipoDispositivoPrincipal());
        } 
    }

    /**
     * Retorna a copia da instancia (Clone).
     */
    public EnvioMensagemTO getCopy() {
        EnvioMensagemTO clone = null;
        try {
            clone = (EnvioMensagemTO) this.clone();
        } catch (final CloneNotSupportedException e) {
            // nunca sera executado
        }
        return clone;
    }

    /**
     * Realiza o processamento de campos do envio da mensagem:
     * mensagens principal e alternativa e identificador de rastreabilidade.
     */
    void processarCampos() {

        // Processa os campos da mensagem
        this.mensagemPrincipalTO.processarCampos();

        // Processa os campos da mensagem alternativa
        if (this.mensagemAlternativaTO != null) {
            this.mensagemAlternativaTO.processarCampos();
        }

        // Processa o objeto identificador de rastreabilidade
        this.workIdentificadorRastreabilidade.processarCampos(this);

        // Define atributos necessarios para persistencia
        this.setCodigoDispositivoPrincipal(
             this.mensagemPrincipalTO.getTipoDispositivo().getCodigoTipoDispositivo());

        if (this.mensagemAlternativaTO != null) {
            this.setCodigoDispositivoAlternativo(
                 this.mensagemAlternativaTO.getTipoDispositivo().getCodigoTipoDispositivo());
        }

        this.setCodigoTipoIdentificadorRastreabilidade(
            this.workIdentificadorRastreabilidade.getCodigoRastreabilidade());
    }

    /**
     * Realiza a validacao de campos do envio da mensagem.
     * @throws CampoInvalidoException 
     */
    void validarCampos()
        throws CampoInvalidoException {

        // Validacao dos campos da mensagem e do envio de mensagem
        this.validacaoEnvioMensagem.validarCampos(this);

        // Valida os campos da mensagem principal 
        this.mensagemPrincipalTO.validarCampos();

        // Validar os campos da mensagem alternativa
        if (this.mensagemAlternativaTO != null) {
            this.mensagemAlternativaTO.validarCampos();
        }

        // Validar os campos do identificador de rastreabilidade
        this.workIdentificadorRastreabilidade.validarCampos();
    }

}
