/*
 * Base for send addresses: it holds a shared EnderecoTO, and each subclass copies values out of it
 * in preencherEnderecoEnvio and supplies its own serializar.
 */
package emsg.api.areaComunicacao.v1;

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

    public abstract void preencherEnderecoEnvio();
    public abstract Object serializar() throws BaseException;
}
