/*
 * Holds the signed-in member's profile, balances, VIP and room standing as a plain mutable record
 * with a getter and setter for each field. A row is built either with the no-argument constructor
 * plus setters, or in one call with the all-fields constructor; either way each value is a plain
 * assignment with no checks. Unlike the reply beans, it does not extend BaseModel and is not
 * Serializable.
 */
package com.quanelin.myframe.bean;

/**
 * The signed-in member, stored by greenDAO in table PERSON (see PersonDao). The all-fields
 * constructor takes the columns in PersonDao's order; id_key is the row key.
 */
public class Person {

    /**
     * A boxed Long, so the key can be null before one is assigned, which a primitive long could
     * not express.
     */
    private Long id_key;
    private String birth_day;
    /**
     * Money and points are doubles, so a sum such as 0.1 + 0.2 comes out as 0.30000000000000004;
     * round before showing or comparing.
     */
    private double code_account;
    private double code_total;
    private String email;
    private String head_img;
    private String id;
    private double level_integral;
    private String member_code;
    private double next_level_integral;
    private String nick_name;
    private String phone;
    private String qq;
    private String real_name;
    /**
     * The int fields stay 0 when a Person is made with the no-argument constructor and never set.
     */
    private int sex;
    private double total_account;
    private String user_name;
    private int vip;
    private String wechat;
    /**
     * The name is kept as it stands; its getter is getGetOn_line_group_id and its setter
     * setGetOn_line_group_id, and any mapping by name must match them.
     */
    private String getOn_line_group_id;
    /**
     * guardType and officer hold whatever ints are set; 0 is also what an unset Person holds, so 0
     * alone cannot mark a value as missing.
     */
    private int guardType;
    private int officer;
    /**
     * noble_car_url and noble_car_name are set independently; either can be null while the other
     * is not.
     */
    private String noble_car_url;
    private String noble_car_name;
    private int is_vip;

    /**
     * Leaves every String and id_key null and every number 0; fill it with the setters before
     * storing.
     */
    public Person() {
    }

    /**
     * Positional, with 25 parameters: swapping two of the same type, such as code_account and
     * code_total or vip and is_vip, still compiles and silently stores the values in the wrong
     * fields.
     */
    public Person(Long id_key, String birth_day, double code_account, double code_total, String email,
            String head_img, String id, double level_integral, String member_code, double next_level_integral,
            String nick_name, String phone, String qq, String real_name, int sex,
            double total_account, String user_name, int vip, String wechat, String getOn_line_group_id,
            int guardType, int officer, String noble_car_url, String noble_car_name, int is_vip) {
        this.id_key = id_key;
        this.birth_day = birth_day;
        this.code_account = code_account;
        this.code_total = code_total;
        this.email = email;
        this.head_img = head_img;
        this.id = id;
        this.level_integral = level_integral;
        this.member_code = member_code;
        this.next_level_integral = next_level_integral;
        this.nick_name = nick_name;
        this.phone = phone;
        this.qq = qq;
        this.real_name = real_name;
        this.sex = sex;
        this.total_account = total_account;
        this.user_name = user_name;
        this.vip = vip;
        this.wechat = wechat;
        this.getOn_line_group_id = getOn_line_group_id;
        this.guardType = guardType;
        this.officer = officer;
        this.noble_car_url = noble_car_url;
        this.noble_car_name = noble_car_name;
        this.is_vip = is_vip;
    }

    public Long getId_key() {
        return id_key;
    }

    public void setId_key(Long id_key) {
        this.id_key = id_key;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public double getCode_account() {
        return code_account;
    }

    public void setCode_account(double code_account) {
        this.code_account = code_account;
    }

    public double getCode_total() {
        return code_total;
    }

    public void setCode_total(double code_total) {
        this.code_total = code_total;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public void setLevel_integral(double level_integral) {
        this.level_integral = level_integral;
    }

    public String getMember_code() {
        return member_code;
    }

    public void setMember_code(String member_code) {
        this.member_code = member_code;
    }

    public double getNext_level_integral() {
        return next_level_integral;
    }

    public void setNext_level_integral(double next_level_integral) {
        this.next_level_integral = next_level_integral;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored value only; nothing here refreshes it, so it stays as set until
     * setTotal_account is called.
     */
    public double getTotal_account() {
        return total_account;
    }

    /**
     * A plain assignment with no rounding or range check, so a negative value is kept as given.
     */
    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getGetOn_line_group_id() {
        return getOn_line_group_id;
    }

    public void setGetOn_line_group_id(String getOn_line_group_id) {
        this.getOn_line_group_id = getOn_line_group_id;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public int getOfficer() {
        return officer;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public void setNoble_car_url(String noble_car_url) {
        this.noble_car_url = noble_car_url;
    }

    public String getNoble_car_name() {
        return noble_car_name;
    }

    public void setNoble_car_name(String noble_car_name) {
        this.noble_car_name = noble_car_name;
    }

    /**
     * is_vip is an int separate from vip; nothing here keeps the two consistent, so vip 3 with
     * is_vip 0 is accepted.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
