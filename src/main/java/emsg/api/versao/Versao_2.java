/*
 * Version EMSG0002, with a byte send type set at construction and a V2 converter and serializer
 * built fresh on each request.
 */
package emsg.api.versao;

import emsg.api.ApiVersoes;
import emsg.api.conversao.Conversor;
import emsg.api.conversao.v2.ConversorV2;
import emsg.api.serializacao.Serializador;
import emsg.api.serializacao.v2.SerializadorV2;
import emsg.api.tipoEnvio.TipoEnvioBytes;

public class Versao_2 extends VersaoApi {

	public Versao_2() {
		this.setTipoEnvio(new TipoEnvioBytes());
	}
	
	@Override
	public ApiVersoes getDescricaoVersao() {
		return ApiVersoes.EMSG0002;
	}

	@Override
	public Conversor criarConversor() {
		this.setConversor(new ConversorV2(this));
		
		return getConversor();
	}

	@Override
	public Serializador criarSerializador() {
		// Each call stores a new serializer, replacing the one getSerializador returned before.
		this.setSerializador(new SerializadorV2());
		return getSerializador();
	}

	
	
}
