package emsg.api.util.xml.parser;

import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Metodos de apoio para a leitura de arquivos XML do classpath.
 */
public abstract class AbstractParser {

    /**
     * Le o documento XML do classpath.
     * @param pCaminho caminho do XML no classpath
     * @return documento DOM
     * @throws BaseException se o XML nao existir ou nao puder ser lido
     */
    protected Document getDomParser(String pCaminho) throws BaseException {
        // getResourceAsStream gives null for a path not on the classpath. The null check sits
        // inside the try so a missing file is wrapped like any parse error.
        InputStream entrada = AbstractParser.class.getClassLoader().getResourceAsStream(pCaminho);
        try {
            if (entrada == null) {
                throw new FileNotFoundException(pCaminho);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(entrada);
        } catch (Exception e) {
            // Every failure leaves as SistemaException carrying the original cause, including the
            // missing file and parser or configuration errors.
            throw SistemaException.getInstance(e.getMessage(), e);
        } finally {
            if (entrada != null) {
                try {
                    entrada.close();
                } catch (IOException e) {
                    throw SistemaException.getInstance(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Obtem o texto do elemento filho.
     * @param pElemento elemento pai
     * @param pTag nome do elemento filho
     * @return texto do elemento filho, null se ele nao existir
     */
    protected String getChildTagValue(Element pElemento, String pTag) {
        // getElementsByTagName searches all descendants, not only direct children, in document
        // order; the first match wins.
        NodeList filhos = pElemento.getElementsByTagName(pTag);
        if (filhos.getLength() == 0) {
            return null;
        }
        // Surrounding whitespace and line breaks are trimmed away; an element with no text gives
        // an empty string, not null.
        return filhos.item(0).getTextContent().trim();
    }
}
