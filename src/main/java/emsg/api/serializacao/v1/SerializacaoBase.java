package emsg.api.serializacao.v1;

import emsg.api.serializacao.SerializacaoMensagemString;
import emsg.api.util.exception.BaseException;

import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar qualquer objeto definido pela API 1 do sistema.
 */
public abstract class SerializacaoBase extends SerializacaoMensagemString {

	//Construtores
	/**
	 * Construtor padrão da implementação.
	 */
	public SerializacaoBase() {
		super();
	}
	
	//Métodos de negócio
	/*
	 * Serializa os campos do objeto atual de acordo com a lista de campos do template.
	 */
	public Object serializar()
		throws BaseException {

		Object corpoSerializado = 
			serializarCampos(getListaCampos(),
							 getListaTamanhoVariavel());

		return corpoSerializado;
	}
	
	//Métodos abstratos
	/**
	 * Recupera a lista de campos do objeto atual, já no formato para serialização.
	 * @return  lista de campos do objeto atual
	 */
	protected abstract List getListaCampos();

	/**
	 * Recupera a lista de campos de tamanho variável do objeto atual, já no formato para 
	 * 	serialização.
	 * @return 	lista de campos de tamanho variável do objeto atual
	 */
	protected abstract Map getListaTamanhoVariavel();
	
}
