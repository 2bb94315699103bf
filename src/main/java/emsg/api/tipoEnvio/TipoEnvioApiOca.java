/*
 * Sends an already serialized message as a JMS bytes message. It builds a new ConfiguracaoAPITO on
 * every call and hands it to MessageUtils.putBytesMessage, together with the container flag and
 * the device code.
 */
package emsg.api.tipoEnvio;

import emsg.api.ConfiguracaoAPITO;
import emsg.api.util.exception.ConfiguracaoException;
import emsg.api.util.filamensagem.MessageUtils;

import java.io.IOException;

import javax.jms.JMSException;
import javax.naming.NamingException;

public class TipoEnvioApiOca implements TipoEnvio {

	@Override
	public void enviarMensagem(Object message, boolean noContainer,int pCodigoDispositivo) throws ConfiguracaoException,
			JMSException, NamingException, IOException {
		
		ConfiguracaoAPITO configuracaoAPITO = new ConfiguracaoAPITO();
		// The message must be a byte[], or the cast throws.
		MessageUtils.putBytesMessage(configuracaoAPITO, (byte[])message, noContainer,pCodigoDispositivo);
	}

}
