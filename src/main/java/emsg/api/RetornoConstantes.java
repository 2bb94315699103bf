package emsg.api;

public class RetornoConstantes {

	/* ********* Codigos de Retorno ********* */

	/**
	 * Retorno ok, sem erros
	 */
	public static final int RETURN_OK = 0;
	/**
	 * Retorno com erro de dados, nao deve ser feito retry.
	 */
	public static final int RETURN_CONTROLADO = 8;
	/**
	 * Retorno com falha na parte de comunicacao com MQ, sucetivel a retry.
	 */
	public static final int RETURN_NAO_CONTROLADO = 12;
	/**
	 * Retorno de erro fatal, deve parar i mediatamente a api.
	 */
	public static final int RETURN_FATAL_ERROR = 16;

	/* ********* Codigos de Razao ********* */
	
	public static final int ERROR_FALTA_TO_PRINCIPAL = 01;
	public static final int ERROR_APLICACAO_ORIGEM = 07;
	public static final int ERROR_NOME_LOGICO = 16;
	public static final int ERROR_RASTREABILIDADE = 17;
	public static final int ERROR_IDIOMA = 18;
	public static final int ERROR_LISTA_ONLINE = 19;
	public static final int ERROR_DISPOSITIVO_PRINCIPAL = 24;
	public static final int ERROR_ENDERECO_PRINCIPAL = 26;
	public static final int ERROR_DISPOSITIVO_ALTERNATIVO = 27;
	public static final int ERROR_ENDERECO_ALTERNATIVO = 29;
	public static final int ERROR_REGRA_TARIFACAO = 31;
	public static final int ERROR_PARAMETRO = 32;
	public static final int ERROR_HORA_AGENDAMENTO_INICIAL_NULA = 33;
	public static final int ERROR_ENDERECO_EMAIL = 34;
	public static final int ERROR_ENDERECO_SMS_OPERADORA = 35;
	public static final int ERROR_ENDERECO_SMS_PAIS = 36;
	public static final int ERROR_ENDERECO_SMS_DDD = 37;
	public static final int ERROR_ENDERECO_SMS_CELULAR = 38;
	public static final int ERROR_RASTREABILIDADE_CPF = 39;
	public static final int ERROR_RASTREABILIDADE_CNPJ = 40;
	public static final int ERROR_RASTREABILIDADE_AGENCIA_CONTA = 41;
	public static final int ERROR_NAO_SUPORTE_EMAIL = 42;
	public static final int ERROR_ANEXO_NOME = 43;
	public static final int ERROR_ANEXO_IMPD = 44;
	public static final int ERROR_ANEXO_INTERNO = 45;
	
	public static final int ERROR_HORA_AGENDAMENTO_INICIAL_MAIOR_FINAL = 46;
	public static final int ERROR_HORA_AGENDAMENTO_FINAL_MENOR_ATUAL = 47;
	public static final int ERROR_HORA_AGENDAMENTO_INICIAL_MENOR_ATUAL = 48;
	
	public static final int ERROR_MENSAGEM_TO_SEM_ENDERECO = 49;

	/**
	 * Erro interno na aplicacao.
	 */
	public static final int ERROR_INTERNO = 101;
	public static final int ERROR_ARQUIVO_CONFIGURACAO = 102;
	public static final int ERROR_CONFIG_AMBIENTE = 103;
	
	/**
	 * Erro ao utilizar a api JMS.
	 */
	public static final int ERROR_JMS = 104;
	public static final int ERROR_SERIALIZACAO = 105;
	
}
