/*
 * Plain data that Gson fills from the API's JSON and that callers read only through the getters.
 * Every field except dateStart has a non-null default, so a missing key gives "", 0, an empty Ch
 * or Categorie, or no photos, never null. When Ph2.PhDeserializer is registered, photos sent as a
 * lone object arrive here as an array of one.
 */
package wetv.android.telez.POJO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * One broadcast. Fields left out of the JSON keep the defaults below.
 */
public class Br {
    String title = "";
    String subTitle = "";
    /**
     * The one field without a default: it stays null when the JSON has no start date.
     */
    Date dateStart;
    int duration;
    Ch channel = new Ch();
    Categorie categorie = new Categorie();
    int csa;
    int stars;
    int year;
    String videoParistreamId = "";
    Ph[] photos = new Ph[0];
    String castingHtml = "";
    String casting = "";
    String synopsys = "";
    String summary = "";
    String opinion = "";

    public String getTitle() { return title; }

    public String getSubTitle() { return subTitle; }

    public Date getDateStart() { return dateStart; }

    /** In minutes. */
    public int getDuration() { return duration; }

    public Ch getChannel() { return channel; }

    public Categorie getCategorie() { return categorie; }

    public int getCsa() { return csa; }

    public int getStars() { return stars; }

    /** 0 when unknown. */
    public int getYear() { return year; }

    /** "" when the broadcast has no video. */
    public String getVideoParistreamId() { return videoParistreamId; }

    /**
     * Builds a new list on every call, so adding or removing items leaves the photos array
     * untouched.
     */
    public List<Ph> getPhotos() { return new ArrayList<>(Arrays.asList(photos)); }

    /** The first photo, or null when there is none. */
    public Ph getPhoto() { return photos.length > 0 ? photos[0] : null; }

    public String getCastingHtml() { return castingHtml; }

    public String getCasting() { return casting; }

    public String getSynopsys() { return synopsys; }

    public String getSummary() { return summary; }

    public String getOpinion() { return opinion; }
}
