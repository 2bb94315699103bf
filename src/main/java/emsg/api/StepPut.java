package emsg.api;

import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.ProtocoloEnvio;
import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.util.exception.ConfiguracaoException;
import emsg.api.util.exception.MQException;
import emsg.api.util.exception.SerializacaoException;
import emsg.api.util.filamensagem.MQFactory;
import emsg.api.versao.VersaoApi;
import emsg.api.versao.Versao_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.NamingException;

public class StepPut {

	private static StepPut instance = null;

	private ConfiguracaoAPITO configuracaoAPITO = null;

	private QueueConnection queueConnection = null;

	private QueueSession queueSession = null;

	private boolean erroFechamento; 
	
	/**
	 * Construtor padrao protected. Para obtencao de instace, utilizar {@link #getInstance()}.
	 */
	protected StepPut() {
	}

	/**
	 * Construtor singleton - apenas uma instancia.
	 * 
	 * @return instancia StepPut
	 */
	public static StepPut getInstance() {
		if (instance == null) {
			instance = new StepPut();
		}
		return instance;
	}

	/**
	 * Metodo resposavel por chamar os demais mataodos realizando a funcao de abrir uma session valida. </BR>
	 * @throws MQException
	 * @throws ConfiguracaoException
	 */
	public void openQueueSession() throws MQException, ConfiguracaoException{

		// Reopening first closes any session and connection still held, so repeated calls do not
		// leave the old ones open. A close failure surfaces as MQException and no new session is
		// opened.
		if(queueSession != null || queueConnection != null){
			closeRecursos();
		}
		
		try {
			queueSession = getQueueSession();

		} catch (JMSException jmse) {
			throw new MQException(jmse.getMessage(), jmse);
		} catch (NamingException ne) {
			throw new MQException(ne.getMessage(), ne);
		} catch (IOException ioe) {
			throw new ConfiguracaoException(ioe.getMessage());
		} 
	}

	/**
	 * Metodo responsavel por realizar o envio da mensagem conforme informacoes passadas.
	 * 
	 * @param envioMensagemTO
	 * @return RetornoEmsgTO
	 */
	public RetornoEmsgTO putMessage(EnvioMensagemTO envioMensagemTO) {

		// Without a prior openQueueSession there is nothing to send on, so the caller gets null
		// rather than a RetornoEmsgTO.
		if(queueSession == null)
			return null;
		
		Queue queue = null;
		QueueSender queueSender = null;
		BytesMessage msg = null;
		
		// Reset on every send, so isErroFechamento reflects only the sender of the most recent
		// putMessage.
		erroFechamento = false;
		
		// The protocol is stamped on the message before validation, but it is set on the return
		// only when the send succeeds.
		String protocolo = ProtocoloEnvio.gerarProtocoloEnvio();
		String campoAplicacaoOrigem = null;
		RetornoEmsgTO retorno = new RetornoEmsgTO();
		try {
			// Runs before processarCampos so that missing objects are reported as
			// RETURN_CONTROLADO instead of failing inside processing.
			verificarObjetosNulos(envioMensagemTO);

			envioMensagemTO.setCodigoProtocoloEnvio(protocolo);

			// processa os dados
			envioMensagemTO.processarCampos();

			// valida campos do EnvioMensagemTO
			envioMensagemTO.validarCampos();

			campoAplicacaoOrigem = envioMensagemTO.getNomeAplicacaoOrigem();
			
			// The converter works on lists, so the single message is wrapped in a one-element
			// list.
			List listaMensagens = new ArrayList();
			listaMensagens.add(envioMensagemTO);

			List listaAreaComunicacao = getVersaoApi().criarConversor().converterMensagem(listaMensagens, campoAplicacaoOrigem);

			Object msgParaEnvio = getVersaoApi().criarSerializador().serializarMensagem(listaAreaComunicacao);

			msg = queueSession.createBytesMessage();
			// The serializer result must be a byte[]; anything else falls into the generic catch
			// as ERROR_INTERNO.
			msg.writeBytes((byte[])msgParaEnvio);
			// The destination queue is resolved per message from its main device code.
			queue = MQFactory.getQueue(configuracaoAPITO, queueSession, false, envioMensagemTO.getCodigoDispositivoPrincipal());
			queueSender = queueSession.createSender(queue);

			queueSender.send(msg);
			retorno.setReturnCode(RetornoConstantes.RETURN_OK);
			retorno.setProtocoloEnvio(protocolo);

		} catch (SerializacaoException e) {
			retorno = montarRetorno(RetornoConstantes.RETURN_FATAL_ERROR, RetornoConstantes.ERROR_SERIALIZACAO,"EMSG0002");
		} catch (CampoInvalidoException e) {
			retorno = montarRetorno(RetornoConstantes.RETURN_CONTROLADO, e.getCodigoErro(),null);
			retorno.setErrosValidacao(e.getErrors());
		} catch (JMSException e){
			retorno = montarRetorno(RetornoConstantes.RETURN_FATAL_ERROR, RetornoConstantes.ERROR_JMS,"EMSG0001");
		} catch (Exception e) {
			retorno = montarRetorno(RetornoConstantes.RETURN_FATAL_ERROR, RetornoConstantes.ERROR_INTERNO,null);
		} finally{
			try {
				// o sender so existe se o envio chegou a cria-lo
				if (queueSender != null) {
					queueSender.close();
				}
			} catch (JMSException e) {
				// A failed sender close does not change the return code; it is only exposed
				// through isErroFechamento.
				erroFechamento = true;
			}
		}
		return retorno;
	}

	/**
	 * Metodo de finalizacao dos objetos do JMS.
	 */
	public void closeRecursos() throws MQException {
		try {
			try {
				// The inner finally closes the connection even when closing the session throws.
				// Each field is nulled only after its own close succeeds.
				if(queueSession != null) {
					queueSession.close();
					queueSession = null;
				}
			} finally {
				if(queueConnection != null) {
					queueConnection.close();
					queueConnection = null;
				}
			}
		} catch (JMSException jmse) {
			throw new MQException(jmse.getMessage(), jmse);
		}
	}

	public boolean isErroFechamento() {
		return erroFechamento;
	}
	
	// ============================================
	// Private Methods
	// ============================================
	/**
	 * Metodo privado responsavel por preparar o ambiente, conforme projeto da api. </br>
	 * @return QueueSession
	 * @throws ConfiguracaoException
	 * @throws JMSException
	 * @throws NamingException
	 * @throws IOException
	 */
	private QueueSession getQueueSession()throws ConfiguracaoException,
			JMSException, NamingException, IOException {
		// Configuration is rebuilt on every open, so changes are picked up only when a session is
		// reopened.
		configuracaoAPITO  = new ConfiguracaoAPITO();
		queueConnection = MQFactory.getQueueConnection(configuracaoAPITO, false);
		queueSession = MQFactory.getQueueSession(queueConnection);
		return queueSession;
	}

	/**
	 * Metodo privado responsavel por montar o objete de retorno. </BR>
	 * 
	 * @param returnCode
	 * @param reasonCode
	 * @return RetornoEmsgTO
	 */
	private RetornoEmsgTO montarRetorno(int returnCode, int reasonCode, String tipoMensagem) {

		RetornoEmsgTO retorno = new RetornoEmsgTO();
		retorno.setReturnCode(returnCode);
		retorno.setReasonCode(reasonCode);
		retorno.setCodigoTipoMensagem(tipoMensagem);

		return retorno;
	}

	/**
	 * Metodo responsavel em verificar os objetos obrigatorios, do ponto de vista  de API. </BR>
	 * 
	 * @param envioMensagemTO
	 * @throws CampoInvalidoException
	 */
	private void verificarObjetosNulos(EnvioMensagemTO envioMensagemTO) throws CampoInvalidoException {
		ErrosValidacao errors = new ErrosValidacao();

		// A null TO is reported alone and at once, because the checks below would dereference it.
		if(envioMensagemTO == null) {
			errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_FALTA_TO_PRINCIPAL));
			throw new CampoInvalidoException(errors);
		}

		// Both checks run before throwing, so the caller sees every missing object in one
		// exception.
		if(envioMensagemTO.getMensagemPrincipalTO() == null)
			errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ENDERECO_PRINCIPAL));

		if(envioMensagemTO.getWorkIdentificadorRastreabilidade() == null)
			errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_RASTREABILIDADE));

		if (errors.encontrouErros())
			throw new CampoInvalidoException(errors);

	}

	/**
	 * Metodo responsavel por criar o objeto VersaoApi conforme esta sendo definido no projeto. </BR>
	 * Este pode ser usado caso a api seja seja modificada.
	 * 
	 * @return VersaoApi
	 */
	public VersaoApi getVersaoApi() {
		return new Versao_2();
	}

}
