/*
 * Builds an EnvioMensagem by turning an ApiVersoes constant into a version object through
 * VersaoApiFactory, then passing it to EnvioMensagemImpl.
 */
package emsg.api;

import emsg.api.versao.VersaoApiFactory;

public class EnvioMensagemFactory {

    /**
     * @param pVersaoApi
     * @return EnvioMensagem
     */
    public static EnvioMensagem getInstance(ApiVersoes pVersaoApi) {
        return EnvioMensagemImpl.getInstance(VersaoApiFactory.criarVersaoApi(pVersaoApi));
    }
}
