/*
 * Variable component segment that holds one header and an ordered list of message bodies. It
 * serializes them by concatenating the header's result, followed by each body's result in the
 * order the bodies were added.
 */
package emsg.api.areaComunicacao.v1;

import emsg.api.areaComunicacao.SegmentoComponenteVariavel;
import emsg.api.util.exception.BaseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SegmentoComponenteVariavelImpl implements SegmentoComponenteVariavel {

    private HeaderEnvioMensagem header;
    /**
     * Raw list that starts empty; getCorpoEnvioMensagem returns this same list, so elements added
     * or removed through it change what serializar writes.
     */
    private List corpoEnvioMensagem = new ArrayList();


    public List getCorpoEnvioMensagem() {
            return corpoEnvioMensagem;
    }

    public void adicionarCorpoEnvioMensagem (CorpoEnvioMensagem pCorpoEnvioMensagem) {
        corpoEnvioMensagem.add(pCorpoEnvioMensagem);
    }

    public HeaderEnvioMensagem getHeader() {
            return header;
    }


    public void setHeader(HeaderEnvioMensagem pHeader) {
            header = pHeader;
    }

    /**
     * setHeader must be called first, or header.serializar() throws NullPointerException; with no
     * bodies the result is the header text alone. StringBuffer.append(Object) turns a null part
     * into the text "null", and a non-CorpoEnvioMensagem element in the list causes a
     * ClassCastException.
     */
    public Object serializar() throws BaseException{
        StringBuffer camposSerializados = new StringBuffer();
        camposSerializados.append(header.serializar());
        Iterator itLista = corpoEnvioMensagem.iterator();
        while(itLista.hasNext()){
            camposSerializados.append(((CorpoEnvioMensagem)itLista.next()).serializar());
        }
        return camposSerializados.toString();
    }

}
