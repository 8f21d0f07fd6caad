package DataBase;

/** One house ad: the drawable ImageID it shows and the store id AppURL it links to. */
public class AdRowTemplate {

	public int ImageID;
	/**
	 * Only the package id; act_AdView prepends the Play Store details URL.
	 */
	public String AppURL;

	public AdRowTemplate(int ImageID, String AppURL)
	{
		this.ImageID = ImageID;
		this.AppURL = AppURL;
	}
}
