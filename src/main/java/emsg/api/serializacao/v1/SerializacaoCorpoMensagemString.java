package emsg.api.serializacao.v1;

import emsg.api.areaComunicacao.v1.EnderecoEnvio;
import emsg.api.tipos.TipoParametro;
import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.Map;

/**
 * Classe usada para serializar o objeto CorpoEnvioMensagem da API 1 do sistema, tratando 
 * 	de forma específica os endereços de envio da mensagem EMSG0001.
 */
public abstract class SerializacaoCorpoMensagemString
	extends SerializacaoBase {
	
	//Construtores
	/**
	 * Construtor padrão.
	 */
	public SerializacaoCorpoMensagemString() {
		super();
	}

	//Métodos sobrescritos
	/**
	 * Serializa um campo do corpo da mensagem, incluindo o endereço de envio logo após 
	 * 	o campo com o seu tamanho.
	 */
	protected Object serializarCampo(
		CamposMensagemXml campoXml,
		Map mapTamanhoVariavel)
		throws BaseException {

		StringBuffer camposSerializado = new StringBuffer();

		String nomeTamanhoEnderecoPrincipal = "tamanhoEnderecoEnvioPrincipal";
		String nomeWorkEnderecoPrincipal = "workEnderecoEnvioPrincipal";
		String nomeTamanhoEnderecoAlternativo = "tamanhoEnderecoEnvioAlternativo";
		String nomeWorkEnderecoAlternativo = "workEnderecoEnvioAlternativo";

		//Os campos work são serializados junto com o campo de tamanho correspondente
		if (!(nomeWorkEnderecoPrincipal.equals(campoXml.getNome()) || (nomeWorkEnderecoAlternativo.equals(campoXml.getNome())))) {

			if (nomeTamanhoEnderecoPrincipal.equals(campoXml.getNome())) {
				EnderecoEnvio enderecoEnvio = (EnderecoEnvio) ReflectionUtil.executarMetodoGet(nomeWorkEnderecoPrincipal, getObjetoSerializacao()); 

				//Serializar o endereço de envio
				String valorEndereco = (String) enderecoEnvio.serializar();

				camposSerializado.append(buscarTamanhoEndereco(getObjetoSerializacao(), valorEndereco.length(), campoXml, mapTamanhoVariavel));

				camposSerializado.append(valorEndereco);
			} else if (nomeTamanhoEnderecoAlternativo.equals(campoXml.getNome())) {
				EnderecoEnvio enderecoEnvio = (EnderecoEnvio) ReflectionUtil.executarMetodoGet(nomeWorkEnderecoAlternativo, getObjetoSerializacao()); 

				//Serializar o endereço de envio
				String valorEndereco = (String) enderecoEnvio.serializar();

				camposSerializado.append(buscarTamanhoEndereco(getObjetoSerializacao(), valorEndereco.length(), campoXml, mapTamanhoVariavel));

				camposSerializado.append(valorEndereco);
			} else { 
				camposSerializado.append((String) super.serializarCampo(campoXml, mapTamanhoVariavel));
			}
		}

		return camposSerializado.toString();
	}

	/*
	 * Método utilizado para determinar o tamanho do campo transformado em string.
	 */
	private Object buscarTamanhoEndereco(Object objetoSerializacao, int tamanhoCampo, 
		CamposMensagemXml campoXml, Map mapTamanhoVariavel) throws BaseException {

		TipoParametro tipoParametroTamanho = TipoParametro.getTipo("Integer");

		return tipoParametroTamanho.ajustarCampo(getObjetoSerializacao(), new Integer(tamanhoCampo), campoXml, 
			mapTamanhoVariavel);
	}

}
