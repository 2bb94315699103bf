package emsg.api.validacao;

import emsg.api.RetornoConstantes;
import emsg.api.anexo.AnexoInternoTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * Fornece metodos para validacao de campos do TO AnexoInterno.
 * 
 */

public class ValidacaoAnexoInterno {
          
        private ErrosValidacao errors = new ErrosValidacao();
        
    /**
     * Faz a validacao dos dados de um anexo interno.
     * @param anexoTO
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
        public void validarCampos(AnexoInternoTO anexoTO) throws CampoInvalidoException{
                
                // Anexo interno.
                if (anexoTO != null){
                        // Null is tested first so length is never read on null; an empty array
                        // also fails.
                        if ((anexoTO.getAnexo() == null) ||
                         (anexoTO.getAnexo().length < 1)){	
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ANEXO_INTERNO));
                        }
                }               

                // A null anexoTO adds no error and returns normally.
                if (errors.encontrouErros()) {
                        throw new CampoInvalidoException(this.errors);
                }               
        }                       
}
