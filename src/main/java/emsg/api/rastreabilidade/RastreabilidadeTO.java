package emsg.api.rastreabilidade;

import emsg.api.EnvioMensagemTO;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * A area de CONTROLE incluem campos que podem ser utilizados para identificacao
 * da mensagem, a rastreabilidade final da mensagem. Eles sao opcionais. Para
 * possibilitar a inclusao de informacoes necessarias por situacoes especiais,
 * foi disponibilizado um bloco de dados chamado de area de TRABALHO de
 * rastreabilidade. Esta area pode ter de 20 a 240 posicoes e sera definida de
 * acordo com o caso especifico. A localizacao da informacao que sera incluida
 * na area de trabalho e amarrada a previa definicao de (1 byte numerico) para
 * indicacao da rastreabilidade implementada. Cada rastreabilidade sera
 * estabelecida separadamente para cada cliente e podera ser montada por, uma,
 * ou , uma ou mais combinacoes dos dados abaixo:
 * 
 * Agencia Conta CPF CNPJ Departamento
 * 
 * Definicao de Codigos:A01 - 1 Associado a IBGE 1 Agencia Conta 2 CPF 3 CNPJ 4
 * Departamento 5 Operador 6 Terminal 7 <ADMINISTRACAO> 8 <ADMINISTRACAO> 9
 * <ADMINISTRACAO> Estrutura dos Campos: A02 Campo Tipo Descricao Tamanho
 * Agencia N Agencia 5 Conta N Conta 13 CPF N Digito 2 Corpo 11 CNPJ N CNPJ 15
 * Departamento N Departamento 5 sessao 5 Operador AN Id. Operador 10 Terminal N
 * Numero do Terminal 8
 * 
 * @see ControleVariavel
 * @see Controle
 * 
 */
public abstract class RastreabilidadeTO implements Cloneable {

    /** Campo codigoRastreabilidade. */
    private int codigoRastreabilidade;

    /** Campo workRastreabilidade. */
    private String workRastreabilidade;

    /**
     * Obtem um valor para o atributo workRastreabilidade.
     * 
     * @return workRastreabilidade atribute.
     */
    public String getWorkRastreabilidade() {
        return this.workRastreabilidade;
    }

    /**
     * Seta um valor para o atributo workRastreabilidade.
     * 
     * @param pWorkRastreabilidade
     *            workRastreabilidade atribute .
     */
    public void setWorkRastreabilidade(String pWorkRastreabilidade) {
        workRastreabilidade = pWorkRastreabilidade;
    }

    /**
     * Obtem um valor para o atributo codigoRastreabilidade.
     * 
     * @return codigoRastreabilidade atribute.
     */
    public int getCodigoRastreabilidade() {
        return this.codigoRastreabilidade;
    }

    /**
     * Seta um valor para o atributo codigoRastreabilidade.
     * 
     * @param codigoRastreabilidade
     *            codigoRastreabilidade atribute .
     */
    public void setCodigoRastreabilidade(int codigoRastreabilidade) {
        this.codigoRastreabilidade = codigoRastreabilidade;
    }

    /**
     * @return copia do objeto
     */
    public RastreabilidadeTO getCopy() {
        RastreabilidadeTO cloneTO = null;

        try {

            cloneTO = (RastreabilidadeTO) this.clone();

        } catch (CloneNotSupportedException e) {
            // Nao faz nada, pois clone é suportado pelo objeto

        }

        return cloneTO;
    }

    /**
     * Realiza as validacoes referente aos dados contidos no objeto.
     * 
     * @throws CampoInvalidoException
     *             Exception
     */
    public abstract void validarCampos() throws CampoInvalidoException;

    /**
     * Processa os campos para insercao no corpo da mensagem.
     * 
     * @param envioMensagemTO
     *            EnvioMensagemTO
     */
    public abstract void processarCampos(EnvioMensagemTO envioMensagemTO);
}
