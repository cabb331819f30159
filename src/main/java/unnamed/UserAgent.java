/*
 * Holds one user-agent row as nullable public fields, built either fully from a database row or
 * partly from a name and UA string. The short constructor leaves id, weight, enabled, both times
 * and description null, as for a row not yet stored. The Companion hands out the shared serializer
 * singleton for JSON. Only name, icon, description and ua have getters.
 */
package unnamed;

/**
 * A row of the user_agent table (UaDB): a named user-agent string. sno is its stable key; the
 * built-in ones start with "sys_".
 */
public final class UserAgent {
    public Long id;
    public Long weight;
    public Boolean enabled;
    public String sno;
    public Long createTime;
    public String platform;
    public Long updateTime;
    public String name;
    public String icon;
    public String description;
    public String ua;

    /** Its kotlinx serializer (JSON keyed by the user_agent column names, for the pages of the JS bridge). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return UserAgentFormSerializer.INSTANCE;
        }
    }

    /**
     * Used for new rows; the list page, for example, passes empty sno, platform and icon with the
     * user's name and UA string.
     */
    public UserAgent(String sno, String platform, String name, String icon, String ua) {
        this.sno = sno;
        this.platform = platform;
        this.name = name;
        this.icon = icon;
        this.ua = ua;
    }

    public UserAgent(Long id, Long weight, Boolean enabled, String sno, Long createTime, String platform,
            Long updateTime, String name, String icon, String description, String ua) {
        this.id = id;
        this.weight = weight;
        this.enabled = enabled;
        this.sno = sno;
        this.createTime = createTime;
        this.platform = platform;
        this.updateTime = updateTime;
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.ua = ua;
    }

    public final String getName() {
        return name;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUa() {
        return ua;
    }
}
