package emsg.api;

import emsg.api.exception.EmsgApiException;
import emsg.api.rastreabilidade.RastreabilidadeFuncionarioTO;
import emsg.api.util.DateFunctions;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.ProtocoloEnvio;
import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.util.exception.ConfiguracaoException;
import emsg.api.util.exception.SerializacaoException;
import emsg.api.versao.VersaoApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.jms.JMSException;
import javax.naming.NamingException;

/**
 * Handler dos pacotes semantico, conversao, serializacao e envio de mensagens.
 * Classe responsável por executar a validação das informações e distribuir os 
 * dados para geração das respectivas classes
*/
public final class EnvioMensagemImpl implements EnvioMensagem {

    // --------------------------------------------------------------------------
    // Constantes
    // --------------------------------------------------------------------------

    /** Mensagem online [0]. */
    public static final int MENSAGEM_ONLINE = 0;

    /** Mensagem offline [1]. */
    public static final int MENSAGEM_AGENDADA = 1;

    /** Mensagem programada [2]. */
    public static final int MENSAGEM_PROGRAMADA = 2;

    // --------------------------------------------------------------------------
    // Atributos
    // --------------------------------------------------------------------------

    /** Versao api. */
    private VersaoApi versaoApi;

    // --------------------------------------------------------------------------
    // Metodos
    // --------------------------------------------------------------------------

    /**
     * Construtor da classe.
     * @param versao - Versao API Interface
     */
    private EnvioMensagemImpl(final VersaoApi versao) {
        this.versaoApi = versao;
    }

    /**
     * Método responsável por fornecer o atributo versaoApi
     * @return VersaoApi 
    */
    public VersaoApi getVersaoApi() {
        return versaoApi;
    }

    /**
     * Cria uma instancia.
     * @param pVersao - Versao API Interface
     * @return a instancia
     */
    public static EnvioMensagemImpl getInstance(final VersaoApi pVersao) {
        // Builds a new instance on every call; nothing is cached.
        return new EnvioMensagemImpl(pVersao);
    }

    /**
     * Efetiva o envio de uma mensagem para o cliente (SERVER).
     * (Format da requisicao e responsabilidade da classe conversora) Metodo de negocio.
     * @param envioMensagemTO - Representacao semantica do envio da mensagem
     * @return codigo de rastreabilidade
     * @throws EmsgApiException
    */
    public String enviarMensagem(final EnvioMensagemTO envioMensagemTO)
            throws EmsgApiException {

        // Defaults to server-to-server delivery.
        return enviarMensagem(envioMensagemTO, EnvioMensagem.SERVER);
    }

    /** 
     * Efetiva o envio de uma mensagem para o cliente.
     * (Format da requisicao e responsabilidade da classe conversora) Metodo de negocio.
     * @param envioMensagemTO - Representacao semantica do envio da mensagem
     * @param noContainer - SERVER para envio server-server, CLIENT para envio server-client
     * @return codigo de rastreabilidade
     * @throws EmsgApiException - Exception generica
    */
    public String enviarMensagem(final EnvioMensagemTO envioMensagemTO, boolean noContainer)
            throws EmsgApiException {

        String protocolo  = null;

        List listaEnvioMensagemTO = new ArrayList();
        listaEnvioMensagemTO.add(envioMensagemTO);

        List listaProtocolos = enviarMensagem(listaEnvioMensagemTO, noContainer);

        if (listaProtocolos != null) {
            // The list method returns one protocol per input message, so index 0 is the protocol
            // for this single message.
            protocolo  = (String) listaProtocolos.get(0);
        }

        return protocolo;
    }

    /**
     * Efetiva o envio de um(a) lista/vetor de mensagens para o cliente (SERVER).
     * (Format da requisicao e responsabilidade da classe conversora) Metodo de negocio.
     * @param listaMensagens - Representacao semantica do envio da mensagem
     * @return lista de codigo de rastreabilidade
     * @throws EmsgApiException 
    */
    public List enviarMensagem(final List listaMensagens)
            throws EmsgApiException {

        // Defaults to server-to-server delivery.
        return enviarMensagem(listaMensagens, EnvioMensagem.SERVER);
    }

    /** 
     * Efetiva o envio de um(a) lista/vetor de mensagens para o cliente.
     * (Format da requisicao e responsabilidade da classe conversora) Metodo de negocio.
     * @param pListaMensagensCliente - Representacao semantica do envio da mensagem
     * @param noContainer - SERVER para envio server-server, CLIENT para envio server-client
     * @return codigo de rastreabilidade
     * @throws EmsgApiException 
    */
    public List enviarMensagem(final List pListaMensagensCliente, boolean noContainer)
            throws EmsgApiException {

        List listaMensagens = new ArrayList();
        List listaProtocolo = new ArrayList();
        List listaAreaComunicacao;
        Object msgParaEnvio = null;

        RetornoEmsgTO retornoException = null;
        String campoAplicacaoOrigem    = null;

        // -1 means no message read yet. Valid types are 0, 1 and 2.
        int tipoMensagemAtual    = -1;
        int tipoMensagemAnterior = -1;

        try {

            //Para cada mensagem enviada na lista
            if ((pListaMensagensCliente != null) && (pListaMensagensCliente.size() >= 1)) {

                Iterator itMensagens = pListaMensagensCliente.iterator();
                int codigoDispositivoPrincipal = 1;

                while (itMensagens.hasNext()) {

                    EnvioMensagemTO envioMensagemTO = (EnvioMensagemTO) itMensagens.next();
                    // Runs before classificarMensagem, which reads the date from the TO. A null
                    // element therefore fails with the controlled ERROR_FALTA_TO_PRINCIPAL instead
                    // of ERROR_INTERNO. A missing tracking object is filled in on the caller's TO
                    // itself, before the copy is taken.
                    verificarObjetosNulos(envioMensagemTO);
                    tipoMensagemAtual = this.classificarMensagem(envioMensagemTO);

                    // Mensagens online nao podem ser enviadas em lote
                    if (tipoMensagemAnterior == -1) {
                        tipoMensagemAnterior = tipoMensagemAtual;
                    }
                    else if (tipoMensagemAtual == MENSAGEM_ONLINE || tipoMensagemAnterior == MENSAGEM_ONLINE) {
                        throw new CampoInvalidoException
                           (new ErroValidacao(RetornoConstantes.ERROR_LISTA_ONLINE));
                    }

                    //Gera protocolo de rastreamento de eventos e junta protocolos
                    String protocolo = ProtocoloEnvio.gerarProtocoloEnvio();

                    //Copia do to para geracao do protocolo
                    envioMensagemTO = envioMensagemTO.getCopy();
                    envioMensagemTO.setCodigoProtocoloEnvio(protocolo);

                    //Validacao semantica da api
                    envioMensagemTO.processarCampos();
                    envioMensagemTO.validarCampos();
                    // Overwritten on every pass. The last message's device code and origin
                    // application apply to the whole batch.
                    codigoDispositivoPrincipal = envioMensagemTO.getCodigoDispositivoPrincipal();
                    campoAplicacaoOrigem = envioMensagemTO.getNomeAplicacaoOrigem();
                    // Protocols keep the input order, one per message. Any failure throws, so the
                    // caller gets either all protocols or none.
                    listaProtocolo.add(protocolo);

                    //Relaciona todas as mensagens a serem convertidas para o protocolo
                    listaMensagens.add(envioMensagemTO);
                }

                //Faz validacoes de negocio e converte para o pacote de comumicacao
                listaAreaComunicacao = getVersaoApi().criarConversor().converterMensagem(listaMensagens, campoAplicacaoOrigem);

                //Faz a serializacao da mensagem conforme protocolo adotado
                msgParaEnvio = getVersaoApi().criarSerializador().serializarMensagem(listaAreaComunicacao);

                //Envia a mensagem
                getVersaoApi().getTipoEnvio().enviarMensagem(msgParaEnvio, noContainer, codigoDispositivoPrincipal);

                //Retorna o protocolo de envio de mensagem em lista
                return listaProtocolo;
            }
            else {
                // A null or empty list fails with the same code as a null TO.
                throw new CampoInvalidoException(new ErroValidacao(RetornoConstantes.ERROR_FALTA_TO_PRINCIPAL));
            }

        } catch (final ConfiguracaoException ce) {
            retornoException = montarRetorno(RetornoConstantes.RETURN_NAO_CONTROLADO, RetornoConstantes.ERROR_ARQUIVO_CONFIGURACAO);
            throw EmsgApiException.createInstance(retornoException, ce);
        } catch (final SerializacaoException se) {
            retornoException = montarRetorno(RetornoConstantes.RETURN_FATAL_ERROR, RetornoConstantes.ERROR_SERIALIZACAO);
            throw EmsgApiException.createInstance(retornoException, se);
        } catch (final CampoInvalidoException cie) {
            // Only validation failures are controlled returns and carry their own reason code.
            // Every other failure is fatal.
            retornoException = montarRetorno(RetornoConstantes.RETURN_CONTROLADO, cie.getCodigoErro());
            throw EmsgApiException.createInstance(retornoException, cie);
        } catch (final NamingException ne) {
            retornoException = montarRetorno(RetornoConstantes.RETURN_FATAL_ERROR, RetornoConstantes.ERROR_CONFIG_AMBIENTE);
            throw EmsgApiException.createInstance(retornoException, ne);
        } catch (final JMSException jmse) {
            retornoException = montarRetorno(RetornoConstantes.RETURN_FATAL_ERROR, RetornoConstantes.ERROR_JMS);
            throw EmsgApiException.createInstance(retornoException, jmse);
        } catch (final Exception e) {
            // Also catches unchecked failures, such as a list element that is not an
            // EnvioMensagemTO, and reports them as ERROR_INTERNO.
            retornoException = montarRetorno(RetornoConstantes.RETURN_FATAL_ERROR, RetornoConstantes.ERROR_INTERNO);
            throw EmsgApiException.createInstance(retornoException, e);
        }
    }

    /**
     * Metodo para identificar a classificacao da mensagem ( online, offline ou programada)
     * @param envioMensagemTO
     * @return identificao classificacao da mensagem
    */
    public int classificarMensagem(EnvioMensagemTO envioMensagemTO) {

        int ret = -1;
        // Comparisons use the normalized current time, not the raw clock.
        Date dataAtual = new Date(DateFunctions.normalizarDataCima(new Date()).getTime());
        Date dataEnvio = envioMensagemTO.getDataAgendada();

        // No scheduled date means online.
        if (dataEnvio == null) {
            ret = MENSAGEM_ONLINE;
        }
        else if (dataAtual.before(dataEnvio)) {
            ret = MENSAGEM_PROGRAMADA;            
        }
        else {
            ret = MENSAGEM_AGENDADA;
        }

        return ret;
    }

    /**
     * Metodo para montar objeto de retorno.
     * @param returnCode codigo de retorno
     * @param reasonCode codigo de exception
     * @return retorno objeto de retorno com os codigos de retorno
    */
    private RetornoEmsgTO montarRetorno(int returnCode, int reasonCode) {
        RetornoEmsgTO retorno = new RetornoEmsgTO();
        retorno.setReturnCode(returnCode);
        retorno.setReasonCode(reasonCode);
        return retorno;
    }

    /**
     * Valida se os objetos da API estao nulos, e gera fabrica um objeto quando for o caso 
     * @param envioMensagemTO
     * @throws CampoInvalidoException 
    */
    private void verificarObjetosNulos(EnvioMensagemTO envioMensagemTO)
            throws CampoInvalidoException {

        ErrosValidacao errors = new ErrosValidacao();

        if (envioMensagemTO == null) {
            errors.adicionarErro(
                    new ErroValidacao(RetornoConstantes.ERROR_FALTA_TO_PRINCIPAL));
        }
        else {
            if (envioMensagemTO.getMensagemPrincipalTO() == null) {
                errors.adicionarErro(
                        new ErroValidacao(RetornoConstantes.ERROR_ENDERECO_PRINCIPAL));
            }
            if (envioMensagemTO.getWorkIdentificadorRastreabilidade() == null) {
                RastreabilidadeFuncionarioTO rastreabilidade = new RastreabilidadeFuncionarioTO();
                // Messages sent without tracking data are attributed to employee code "0".
                rastreabilidade.setCodigoFuncionario("0");
                envioMensagemTO.setWorkIdentificadorRastreabilidade(rastreabilidade);
            }            
        }

        // Errors are collected and raised together. A null TO yields only the principal-TO error.
        if (errors.encontrouErros()) {
            throw new CampoInvalidoException(errors);
        }        
    }
}
