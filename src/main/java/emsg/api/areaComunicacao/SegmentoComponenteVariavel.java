/*
 * Contract for a variable component segment that can serialize itself.
 */
package emsg.api.areaComunicacao;

import emsg.api.util.exception.BaseException;

public interface SegmentoComponenteVariavel {

    Object serializar() throws BaseException;
}
