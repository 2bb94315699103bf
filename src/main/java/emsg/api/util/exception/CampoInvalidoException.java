/*
 * Turns validation errors into an exception whose message is always the same text. It is built
 * either from a whole ErrosValidacao or from a single ErroValidacao wrapped in a new
 * ErrosValidacao. The errors can then be read back as the collection, as the code from
 * getPrimeiroErro, or as a numbered text of each reason.
 */
package emsg.api.util.exception;

import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;

import java.util.Iterator;

/**
 * Exception class with information about validation errors.
 *
 */
public class CampoInvalidoException extends BaseException {
    private static final long serialVersionUID = -7974383926780989411L;

    public CampoInvalidoException(ErrosValidacao pErrors) {
        super("Campo da mensagem inválido");
        errors = pErrors;
    }

    public CampoInvalidoException(ErroValidacao erroValidacao) {
        super("Campo da mensagem inválido");
        this.errors = new ErrosValidacao();
        this.errors.adicionarErro(erroValidacao);
    }

    public ErrosValidacao getErrors() {
        return errors;
    }

    public int getCodigoErro() {
        return errors.getPrimeiroErro();
    }

    public String getDescricaoCompleta(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("Descrição dos problemas:").append('\n');
        int contador = 1;
        Iterator itListaErros = errors.getListaCodigosErro().iterator();
        while (itListaErros.hasNext()) {
            Object erro = itListaErros.next();
            // Numbering starts at 1. Each item is cast to ErroValidacao to read its reason, one
            // per line.
            buffer.append(contador).append(") ")
                    .append(((ErroValidacao)erro).getMotivo()).append('\n');
            contador++;
        }

        return buffer.toString();
    }

    private ErrosValidacao errors;

}
