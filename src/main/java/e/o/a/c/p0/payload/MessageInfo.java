/*
 * Plain holder of three strings: a key, its value and an extra field.
 */
package e.o.a.c.p0.payload;

public class MessageInfo {
    public String key;
    public String value;
    public String extra;
}
