package emsg.api.tipos;

import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.CamposMensagemXml;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class TipoParametro {
	/**
	 * Keys are the type names from the XML config. One shared instance per type serves every
	 * caller, and Integer, Long and Tamanho share TipoNumber.
	 */
	private static Map mapParametros = new HashMap();
	static{
		mapParametros.put("byte[]", new TipoByteArray());
		mapParametros.put("Integer", new TipoNumber());
		mapParametros.put("Long", new TipoNumber());
		mapParametros.put("String", new TipoString());
		mapParametros.put("Date", new TipoDate());
		mapParametros.put("Time", new TipoTime());
		mapParametros.put("Tamanho", new TipoNumber());
	}
	
	/**
	 * Retorna instancia de TipoParametro com base no tipo fornecido como
	 * parametro
	 * @param tipo Tipo do campo
	 * @return TipoParametro baseando no tipo passado como parametro
	 */
	public static TipoParametro getTipo(String tipo) {
		// An unknown type name gives null.
		return (TipoParametro)mapParametros.get(tipo);
	}
	
	/**
	 * @param pCampoXml
	 * @param pCampoSerializado
	 * @return byte[]
	 * @throws UnsupportedEncodingException
	 */
	public byte[] tranformarMensagemParaByteArray(CamposMensagemXml pCampoXml, Object pCampoSerializado) throws UnsupportedEncodingException {
		//TODO A informacao do tipo de campo retornada o EXTENDS 
		//vindo do XML TEM QUE SER O MESMO TIPO DO CAMPO!!!!
		byte[] retorno = null;
		if (pCampoXml.isSuportaUnicode()){
			// Two bytes per character, big-endian with no byte order mark, so "AB" becomes 4
			// bytes. The other branch uses the platform default charset.
			retorno = ((String) pCampoSerializado).getBytes("UTF-16BE");
		} else {
			retorno = ((String) pCampoSerializado).getBytes();
		}
		return retorno;
	}
	
	/**
	 * @param pObjetoSerializacao Objeto a ser serializado
	 * @param pValorCampo Valor serializado do campo
	 * @param pCampoXml Configuracao do campo de acordo com o XML
	 * @param mapTamanhoVariavel map com campos de tamanho variavel
	 * @return Objeto ajustado
	 * @throws BaseException
	 */
	public abstract Object ajustarCampo(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml pCampoXml, Map mapTamanhoVariavel) throws BaseException;
	
	/**
	 * Retorna o tamanho do valor do campo jah serializado
	 * @param campoSerializado campo ja serializado e validado
	 * @return o tamanho do campo
	 */
	protected int getTamanhoValorCampo(Object campoSerializado) {
		// Counts characters of the string form, not bytes. 12345 gives 5, and null counts as
		// "null", which is 4.
		int retorno = String.valueOf(campoSerializado).length();
		return retorno;
	}
}
