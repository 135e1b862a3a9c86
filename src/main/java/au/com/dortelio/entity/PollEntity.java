/*
 * Holds one poll as parsed from JSON: two boolean flags, other and distinct, and ten String fields
 * a1 to a10, each set by Gson from the key of the same name.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class PollEntity extends BaseEntity {
    private boolean other;
    /**
     * The ten String fields are separate members, not a list, so code that walks them must call
     * each getter in turn. Any the JSON leaves out stay null.
     */
    private String a1;
    private String a2;
    private String a3;
    private String a4;
    private String a5;
    private String a6;
    private String a7;
    private String a8;
    private String a9;
    private String a10;
    /**
     * distinct and other default to false when their keys are absent, so an absent key reads the
     * same as a JSON false.
     */
    private boolean distinct;
    public boolean getOther() { return other; }
    public void setOther(boolean other) { this.other = other; }
    public String getA1() { return a1; }
    public void setA1(String a1) { this.a1 = a1; }
    public String getA2() { return a2; }
    public void setA2(String a2) { this.a2 = a2; }
    public String getA3() { return a3; }
    public void setA3(String a3) { this.a3 = a3; }
    public String getA4() { return a4; }
    public void setA4(String a4) { this.a4 = a4; }
    public String getA5() { return a5; }
    public void setA5(String a5) { this.a5 = a5; }
    public String getA6() { return a6; }
    public void setA6(String a6) { this.a6 = a6; }
    public String getA7() { return a7; }
    public void setA7(String a7) { this.a7 = a7; }
    public String getA8() { return a8; }
    public void setA8(String a8) { this.a8 = a8; }
    public String getA9() { return a9; }
    public void setA9(String a9) { this.a9 = a9; }
    public String getA10() { return a10; }
    public void setA10(String a10) { this.a10 = a10; }
    public boolean getDistinct() { return distinct; }
    public void setDistinct(boolean distinct) { this.distinct = distinct; }
}
