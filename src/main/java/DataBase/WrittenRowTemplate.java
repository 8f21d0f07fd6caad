package DataBase;

/** One written lesson: its Title in the list and the asset FileName of its page. */
public class WrittenRowTemplate {

	public String Title;
	/**
	 * Path relative to the assets folder, e.g. written/hello.html.
	 */
	public String FileName;

	public WrittenRowTemplate(String Title, String FileName)
	{
		this.Title = Title;
		this.FileName = FileName;
	}
}
