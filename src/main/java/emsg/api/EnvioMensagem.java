package emsg.api;

import emsg.api.exception.EmsgApiException;

import java.util.List;

/**
 * Handler dos pacotes semantico, conversao, serializacao e envio de mensagens
*/
public interface EnvioMensagem {
    
    public static final boolean SERVER = true; 

    public static final boolean CLIENT = false;

    /**
     * Envia uma mensagem para o cliente (SERVER).
     * @param pEnvioMensagemTO mensagem a ser enviado
     * @return protocolo de envio
     * @throws EmsgApiException
     */
    String enviarMensagem(final EnvioMensagemTO pEnvioMensagemTO) throws EmsgApiException ;

    /**
     * Envia uma mensagem para o cliente (SERVER/CLIENT). 
     * @param pEnvioMensagemTO mensagem a ser enviado
     * @param pServerCliente SERVER/CLIENT
     * @return protocolo de envio
     * @throws EmsgApiException
     */
    String enviarMensagem(final EnvioMensagemTO pEnvioMensagemTO, boolean pServerCliente)
            throws EmsgApiException;

    /**
     * Envia uma lista de mensagens para o cliente (SERVER).
     * @param pListaMensagemTO mensagens a ser enviado
     * @return List protocolo de envio
     * @throws EmsgApiException
     */
    public List enviarMensagem(final List pListaMensagemTO) throws EmsgApiException;

    /**
     * Envia uma lista de mensagens para o cliente (SERVER/CLIENT). 
     * @param pListaMensagemTO mensagens a ser enviado
     * @param pServerCliente SERVER/CLIENT
     * @return List protocolo de envio
     * @throws EmsgApiException
     */
    public List enviarMensagem(final List pListaMensagemTO, boolean pServerCliente)
            throws EmsgApiException;
}
