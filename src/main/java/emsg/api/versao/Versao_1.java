/*
 * Version EMSG0001, with a string send type set at construction and a V1 converter and serializer
 * built fresh on each request.
 */
package emsg.api.versao;

import emsg.api.ApiVersoes;
import emsg.api.conversao.Conversor;
import emsg.api.conversao.v1.ConversorV1;
import emsg.api.serializacao.Serializador;
import emsg.api.serializacao.v1.SerializadorV1;
import emsg.api.tipoEnvio.TipoEnvioString;

public class Versao_1 extends VersaoApi {

	public Versao_1() {
		this.setTipoEnvio(new TipoEnvioString());
	}
	
	@Override
	public ApiVersoes getDescricaoVersao() {
		return ApiVersoes.EMSG0001;
	}

	@Override
	public Conversor criarConversor() {
		// The converter is handed this version object, and each call replaces the stored converter
		// with a new one.
		this.setConversor(new ConversorV1(this));
		return getConversor();
	}

	@Override
	public Serializador criarSerializador() {
		this.setSerializador(new SerializadorV1());
		return getSerializador();
	}

	

}
