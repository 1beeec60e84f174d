// Stands for appcompat's MenuItemImpl (the hovered item that CompatHolder's menu listener gets).
package k;

public abstract class j_2 {
}
