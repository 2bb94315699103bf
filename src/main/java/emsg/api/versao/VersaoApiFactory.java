/*
 * Maps a version enum constant to a new matching VersaoApi; any other constant, or null, gives
 * null.
 */
package emsg.api.versao;

import emsg.api.ApiVersoes;

public class VersaoApiFactory {

	public static VersaoApi criarVersaoApi(ApiVersoes pVersaoApi) {
		
		VersaoApi retorno = null;
		
		if (ApiVersoes.EMSG0000 == pVersaoApi) {
			retorno = new Versao_0();
		} else if (ApiVersoes.EMSG0001 == pVersaoApi) {
			retorno = new Versao_1();
		} else if (ApiVersoes.EMSG0002 == pVersaoApi) {
			retorno = new Versao_2();
		}
		
		return retorno;
		
	}
	
}
