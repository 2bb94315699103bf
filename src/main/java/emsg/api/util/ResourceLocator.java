package emsg.api.util;

import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Localiza os arquivos de propriedades no classpath.
 */
public class ResourceLocator {

    /** Instancia unica. */
    private static ResourceLocator instance = new ResourceLocator();

    /**
     * Construtor protected. Para obtencao de instancia, utilizar {@link #getInstance()}.
     */
    protected ResourceLocator() {
        super();
    }

    /**
     * @return instancia do ResourceLocator
     */
    public static ResourceLocator getInstance() {
        return instance;
    }

    /**
     * Le um arquivo de propriedades do classpath.
     * @param pCaminho caminho do arquivo no classpath
     * @return propriedades do arquivo, null se o arquivo nao existir
     * @throws BaseException se o arquivo nao puder ser lido
     */
    public Properties getRecurso(String pCaminho) throws BaseException {
        Properties propriedades = null;
        InputStream entrada = ResourceLocator.class.getClassLoader().getResourceAsStream(pCaminho);
        if (entrada != null) {
            try {
                propriedades = new Properties();
                propriedades.load(entrada);
            } catch (IOException e) {
                throw SistemaException.getInstance(e.getMessage(), e);
            } finally {
                try {
                    entrada.close();
                } catch (IOException e) {
                    throw SistemaException.getInstance(e.getMessage(), e);
                }
            }
        }
        return propriedades;
    }
}
