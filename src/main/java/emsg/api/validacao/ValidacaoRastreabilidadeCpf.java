/*
 * Validates the CPF of a tracking object by passing it to ValidaCpf and recording one error when
 * isValid reports false. That error is then thrown in a CampoInvalidoException.
 */
package emsg.api.validacao;

import emsg.api.RetornoConstantes;
import emsg.api.rastreabilidade.RastreabilidadeCpfTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.ValidaCpf;
import emsg.api.util.exception.CampoInvalidoException;

public class ValidacaoRastreabilidadeCpf {
   
                /**
                 * This list is never cleared, so an error recorded by an earlier call on the same
                 * instance makes later calls throw as well.
                 */
                private ErrosValidacao errors = new ErrosValidacao();
                
    /**
     * Faz a validacao dos dados de uma rastreabilidade de CPF.
     * @param rastreabilidade
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
                public void validarCampos(RastreabilidadeCpfTO rastreabilidade) throws CampoInvalidoException{
                        
                        // There is no null guard on the transfer object, so a null argument fails
                        // here with a NullPointerException.
                        ValidaCpf validaCpf = new ValidaCpf(rastreabilidade.getCpf());
                                                        
                        if (!validaCpf.isValid()){
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_RASTREABILIDADE_CPF));
                        }               
                        
                        // Validacao dos erros.
                        if (errors.encontrouErros()) {
                                throw new CampoInvalidoException(this.errors);
                        }               
                }                       
        }
