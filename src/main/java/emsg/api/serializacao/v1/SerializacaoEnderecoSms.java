package emsg.api.serializacao.v1;

import emsg.api.areaComunicacao.v1.EnderecoSms;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto EnderecoSms da API.
 */
public class SerializacaoEnderecoSms
	extends SerializacaoBase {
	
	//Atributos
	//Lista com os campos de EnderecoSms
	private static List listaCamposEndereco;
	
	//Nomes dos campos do endereço
	public static final String CAMPO_CODIGO_OPERADORA = "operadora";
	public static final String CAMPO_CODIGO_PAIS = "pais";
	public static final String CAMPO_CODIGO_DDD = "ddd";
	public static final String CAMPO_NUMERO_CELULAR = "celular";

	//Tamanhos máximos dos campos
	public static final int TAMANHO_CODIGO_DDD = 3;
	public static final int TAMANHO_NUMERO_CELULAR = 20;
	public static final int TAMANHO_CODIGO_OPERADORA = 9;
	public static final int TAMANHO_CODIGO_PAIS = 3;

	
	//Construtores
	/**
	 * Construtor padrão da implementação.
	 * @param pEnderecoSms		[parâmetro] EnderecoSms a ser serializado
	 */
	public SerializacaoEnderecoSms(EnderecoSms pEnderecoSms)
		throws BaseException {
		super();
		
		if (listaCamposEndereco == null) {
			CamposMensagemXml campoOperadora = new CamposMensagemXml(CAMPO_CODIGO_OPERADORA, TAMANHO_CODIGO_OPERADORA,
				"Integer", null, false, true);

			CamposMensagemXml campoPais = new CamposMensagemXml(CAMPO_CODIGO_PAIS, TAMANHO_CODIGO_PAIS,
				"Integer", null, false, true);
			
			CamposMensagemXml campoDdd = new CamposMensagemXml(CAMPO_CODIGO_DDD, TAMANHO_CODIGO_DDD,
				"Integer", null, false, true);

			CamposMensagemXml campoCelular = new CamposMensagemXml(CAMPO_NUMERO_CELULAR, TAMANHO_NUMERO_CELULAR,
				"Long", null, false, true);

			listaCamposEndereco = new ArrayList();

			listaCamposEndereco.add(campoOperadora);
			listaCamposEndereco.add(campoPais);
			listaCamposEndereco.add(campoDdd);
			listaCamposEndereco.add(campoCelular);
		}
	
		setObjetoSerializacao(pEnderecoSms);
	}

	//Métodos herdados
	/**
	 * @see emsg.api.serializacao.v1.SerializacaoBase#getListaCampos()
	 */
	protected List getListaCampos() {
		return listaCamposEndereco;
	}
	
	/**
	 * @see emsg.api.serializacao.v1.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		return null;
	}

}
