/*
 * Tests that ValidaCpf and ValidaCnpj accept a number only when both check digits match, and
 * reject non-digit characters, overlong input and null.
 */
package emsg.api.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidaCpfCnpjTest {

    @Test
    public void cpfSoEValidoComOsDoisDigitosCorretos() {
        assertTrue(new ValidaCpf("12345678909").isValid());
        // Fewer than eleven digits still passes, read as if padded with leading zeros.
        assertTrue(new ValidaCpf("191").isValid()); // 000.000.001-91
        assertFalse(new ValidaCpf("12345678919").isValid()); // primeiro digito errado
        assertFalse(new ValidaCpf("12345678900").isValid()); // segundo digito errado
        assertFalse(new ValidaCpf("1234567890a").isValid());
        // Twelve digits, one more than a CPF holds.
        assertFalse(new ValidaCpf("123456789090").isValid());
        assertFalse(new ValidaCpf(null).isValid());
    }

    @Test
    public void cnpjSoEValidoComOsDoisDigitosCorretos() {
        assertTrue(new ValidaCnpj("11222333000181").isValid());
        assertTrue(new ValidaCnpj("1222333000128").isValid()); // 01.222.333/0001-28
        assertFalse(new ValidaCnpj("11222333000191").isValid());
        assertFalse(new ValidaCnpj("11222333000180").isValid());
        // Only bare digits are accepted, so the punctuated form of a valid number fails.
        assertFalse(new ValidaCnpj("11.222.333/0001-81").isValid());
        assertFalse(new ValidaCnpj(null).isValid());
    }
}
