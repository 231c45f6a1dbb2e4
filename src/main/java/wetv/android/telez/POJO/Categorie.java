/*
 * Two strings read from the JSON, both "" when missing; the tests compare typeValue with "Film" to
 * check the films filter.
 */
package wetv.android.telez.POJO;

/**
 * A broadcast's type (Film, Série...) and subtype (Comédie, Policier...).
 */
public class Categorie {
    String typeValue = "";
    String subTypeValue = "";

    public String getTypeValue() { return typeValue; }

    public String getSubTypeValue() { return subTypeValue; }
}
