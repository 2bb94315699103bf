package emsg.api.util.xml.parser;

import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Classe padrao para realizar a leitura do arquivo XML. Retorna os campos do XML
 * caso ja nao tenha sido lido anteriormente.
 *
 */
public class MensagemParserPadrao extends AbstractParser implements MensagemParserTemplate{

	// Documento XML previamente carregado. Carregado para evitar que seja executada
	// a leitura do XML mais de uma vez
	private Document document = null;

	/**
	 * Obtem os campos do template de mensagem.
	 * @param xmlPathName				Nome do XML.
	 * @param elementoRoot				Elemento correspondente ao conjunto de campos do XML.
	 * @return							Lista contendo todos os campos do XML do respectivo template.
	 * @throws BaseException
	 */
	@SuppressWarnings("rawtypes")
	public List obterCamposTemplate(String xmlPathName, String elementoRoot) throws BaseException{
		List listaCampos = null;
		try{
			if (this.document == null){
				this.document = this.getDomParser(xmlPathName);
			}

			Element root = (Element)this.document.getDocumentElement().getElementsByTagName(elementoRoot).item(0);
			NodeList nl = root.getElementsByTagName("campo");

			listaCampos = new ArrayList<CamposMensagemXml>();

			for (int i = 0; i < nl.getLength(); i++){
				Element tagCampo = (Element)nl.item(i);
				String nome = this.getChildTagValue(tagCampo, "nome");
				Integer tamanho = new Integer(this.getChildTagValue(tagCampo, "tamanho"));
				String tipo = this.getChildTagValue(tagCampo, "tipo");
				String referencia = this.getChildTagValue(tagCampo, "referencia");
				Boolean suportaUnicode = new Boolean(this.getChildTagValue(tagCampo, "suportaUnicode"));
				Boolean nulo = null;

				if (this.getChildTagValue(tagCampo, "nulo") != null){
					nulo = new Boolean(this.getChildTagValue(tagCampo, "nulo"));
				}
				else{
					nulo = new Boolean("true");
				}

				CamposMensagemXml camposApi =
					new CamposMensagemXml(nome, tamanho, tipo,	referencia, suportaUnicode, nulo);

				listaCampos.add(camposApi);
			}
		}
		catch (SecurityException e) {
			throw SistemaException.getInstance(e.getMessage(), e);
		}

		return listaCampos;
	}

	/**
	 * Obtem os campos de tamanho variavel.
	 * @param pCamposXml	Lista contendo todos os campos do XML.
	 * @return				Map contendo os campos com tamanho variavel, indexados pelo campo quantidade.
	 */
	@SuppressWarnings("rawtypes")
	public Map obterCamposTamanhoVariavel(List pCamposXml){
		Map camposTamanhoVariavel = new HashMap();
		Iterator itListaCampos = pCamposXml.iterator();

		while (itListaCampos.hasNext()){
			CamposMensagemXml campoXml = (CamposMensagemXml)itListaCampos.next();

			if (campoXml.getReferencia() != null){
				camposTamanhoVariavel.put(campoXml.getReferencia(), campoXml);
			}
		}

		return camposTamanhoVariavel;
	}

}
