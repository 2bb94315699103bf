package emsg.api.validacao;

import emsg.api.RetornoConstantes;
import emsg.api.anexo.AnexoImpdTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * Fornece metodos para validacao de campos do TO AnexoImpd.
 * 
 */

public class ValidacaoAnexoImpd {
          
        private ErrosValidacao errors = new ErrosValidacao();
        
    /**
     * Faz a validacao dos dados de um anexo impd.
     * @param anexoTO
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
        public void validarCampos(AnexoImpdTO anexoTO) throws CampoInvalidoException{
                
                // IdentificadorDocumento.
                if (anexoTO != null){
                        // Zero and negatives fail. Beyond that, the limit is on the decimal digit
                        // count, e.g. 12345 has length 5.
                        if ((anexoTO.getIdentificadorImpdDocumento() <= 0) ||
                                (String.valueOf(anexoTO.getIdentificadorImpdDocumento()).length() > AnexoImpdTO.TAMANHO_IDENTIFICADOR_IMPD_DOCUMENTO)){	
                                // Both conditions report the same code, so the caller cannot tell
                                // which one failed.
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ANEXO_IMPD));
                        }
                }               

                // A null anexoTO adds no error and returns normally.
                if (errors.encontrouErros()) {
                        throw new CampoInvalidoException(this.errors);
                }               
        }                       
}
