package emsg.api.serializacao;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Classe de metodos de apoio a serializacao de tipos primitivos.
 * 
 */
public final class SerializacaoUtil {

    /**
     * Construtor PRIVATE, nao permite instancia da classe.
     */
    private SerializacaoUtil() {
        // nao implementado
    }

    /**
     * Serializador de byte[] para String.
     * 
     * @param arrayBytes
     *            byte[] input
     * @return String valor em String
     * @throws IOException
     *             Exception
     */
    public static String byteArrayParaString(byte[] arrayBytes) throws IOException {

        String retorno = null;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Null input returns null, not an empty string.
        if (arrayBytes != null) {
            try {

                outputStream.write(arrayBytes);

                // toString() decodes with the platform default charset. The same bytes can give
                // different text on different JVMs.
                retorno = outputStream.toString();

            } catch (IOException e) {

                // The IOException is rethrown unchanged. The finally block still closes the
                // stream.
                throw e;

            } finally {

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }

        return retorno;

    }

    /**
     * Serializador de byte[] para String com encoding.
     * 
     * Ex encoding: ASCII
     * 
     * @param arrayBytes
     *            byte[] input
     * @param encoding
     *            Charset
     * @return String decodificada
     * @throws IOException
     *             Exception
     */
    public static String byteArrayParaString(byte[] arrayBytes,
            String encoding) throws IOException {

        String retorno = null;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        if (arrayBytes != null) {
            try {

                outputStream.write(arrayBytes);

                // An unknown charset name throws UnsupportedEncodingException, which is an
                // IOException.
                retorno = outputStream.toString(encoding);

            } catch (IOException e) {

                throw e;

            } finally {

                if (outputStream != null) {
                    outputStream.close();
                }

            }
        }

        return retorno;

    }

    /**
     * Serializador de String para byte[] sem encoding definida, usara charset
     * do sistema.
     * 
     * @param texto
     *            String para ser serializada
     * @return byte[]
     * 
     */
    public static byte[] stringParaByteArray(String texto) {

        byte[] retorno = null;

        if (texto != null) {
            // This uses the platform default charset. The byte length can differ between JVMs for
            // non-ASCII text.
            retorno = texto.getBytes();
        }

        return retorno;

    }

    /**
     * Serializador de String para byte[] com o charset={@link String} enviado.
     * 
     * @param texto
     *            String
     * @param encoding
     *            Charset
     * @return byte[]
     * @throws UnsupportedEncodingException
     *             Exception
     */
    public static byte[] stringParaByteArray(String texto, String encoding)
            throws UnsupportedEncodingException {

        byte[] retorno = null;

        if (texto != null) {
            // An unknown charset name throws UnsupportedEncodingException. Null text returns null
            // without checking the name.
            retorno = texto.getBytes(encoding);
        }

        return retorno;

    }

    /**
     * Serializador de Stream para byte[].
     * 
     * @param input
     *            InputStream Input Stream de Bytes
     * @return byte[] array de bytes
     * @throws IOException
     *             Exception
     */
    public static byte[] streamParaByteArray(InputStream input)
            throws IOException {

        List streamList = new ArrayList();

        int campoLido = 0;
        int contador = 0;

        // The stream is read one byte at a time until -1. It is not closed here; the caller still
        // owns it.
        campoLido = input.read();

        while (campoLido != -1) {
            // read() returns 0..255, and the cast keeps the bits. For example, 200 is stored as
            // -56.
            streamList.add(new Byte((byte) campoLido));
            campoLido = input.read();
            contador++;
        }

        // The array size equals the number of bytes read. An empty stream gives an empty array.
        byte[] array = new byte[streamList.size()];

        Iterator itStream = streamList.iterator();

        contador = 0;
        while (itStream.hasNext()) {
            // transforma byte Object em byte primitivo
            array[contador] = ((Byte) itStream.next()).byteValue();
            contador++;
        }

        return array;

    }

    /**
     * Serializador de Stream para String.
     * 
     * @param input
     *            InputStream
     * @return String String output
     * @throws IOException
     *             Exception
     */
    public static String streamParaString(InputStream input) throws IOException {

        String returnStr = null;

        // The whole stream is read before decoding. The decoding uses the platform default
        // charset.
        byte[] inputBytes = streamParaByteArray(input);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        baos.write(inputBytes);

        returnStr = baos.toString();

        baos.close();

        return returnStr;
    }

}
