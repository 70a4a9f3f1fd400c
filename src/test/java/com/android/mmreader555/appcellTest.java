package com.android.mmreader555;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test covers one task of the app, on the app that Robolectric created from the manifest and
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public class appcellTest {
	private appcell app=(appcell)RuntimeEnvironment.getApplication();

	/**
	 * MODE_PRIVATE replaces any earlier ads.xml, so each call defines the whole file.
	 */
	private void writeads(String xml) throws Exception{
		FileOutputStream out=app.openFileOutput("ads.xml", Context.MODE_PRIVATE);
		out.write(xml.getBytes("UTF-8"));
		out.close();
	}

	private Location setfix(){
		Location fix=new Location(LocationManager.GPS_PROVIDER);
		fix.setLongitude(116.404);
		fix.setLatitude(39.915);
		fix.setAccuracy(35.4f);
		fix.setTime(1765000000000L);
		shadowOf((LocationManager)app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		return fix;
	}

	@Test
	public void startreadsassetsanddefaultsandstartslocationonlywhenasked() throws Exception{
		assertEquals(555, app.getmyid());
		assertEquals("Sample Book", app.getbookname());
		assertEquals(15, app.getadsid(1));
		assertEquals(2, app.getadsmulticlick(1));
		assertEquals(1, app.getadstype(1));
		assertEquals(100, app.getadsview(1));
		assertEquals(1, app.getadsrepeat(1));
		assertEquals("defaultmusic", app.getmusicfile());

		// No ads.xml exists yet, so the app has not started location and getlocinfo leaves the
		// result at 0.
		setfix();
		app.getlocinfo();
		assertEquals(0, app.getlocresult());

		writeads("<BAIDUGPS>1</BAIDUGPS>");
		// With BAIDUGPS set to 1, rerunning onCreate is expected to start the client, so the
		// planted fix now yields error code 161.
		app.onCreate();
		app.getlocinfo();
		assertEquals(161, app.getlocresult());

		// An id asset without CRLF, laid over the app's own assets.
		File apk=new File(app.getCacheDir(), "ids.apk");
		ZipOutputStream zip=new ZipOutputStream(new FileOutputStream(apk));
		zip.putNextEntry(new ZipEntry("assets/url.txt"));
		zip.write("777".getBytes());
		zip.close();
		// addAssetPath is hidden in AssetManager, hence the reflective call. After it, url.txt
		// resolves to the zip's 777, and the rerun onCreate is expected to give 777 instead of
		// 555.
		ReflectionHelpers.callInstanceMethod(app.getAssets(), "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, apk.getPath()));
		app.onCreate();
		assertEquals(777, app.getmyid());
	}

	@Test
	public void locationreportfillsthefieldsandnofixorstopchangesnothing() throws Exception{
		writeads("<BAIDUGPS>1</BAIDUGPS>");
		app.onCreate();
		Location fix=setfix();
		app.getlocinfo();
		assertEquals(161, app.getlocresult());
		assertEquals("116.404", app.getlongitude());
		assertEquals("39.915", app.getlatitude());
		assertEquals(35, app.getlocradius());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd|HH:mm:ss").format(new Date(fix.getTime())), app.getloctime());
		assertEquals("", app.getlocaddr());

		LocationManager lm=(LocationManager)app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		app.getlocinfo();
		assertEquals("39.915", app.getlatitude());

		// The same Location object is changed and planted again. The test expects stoploc to stop
		// the client, so getLocation returns before reading the new latitude 10.5.
		fix.setLatitude(10.5);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		app.stoploc();
		app.getlocinfo();
		assertEquals("39.915", app.getlatitude());
	}

	@Test
	public void setadsreadsslotsvaluesandrows() throws Exception{
		writeads("<ADSID2><ID>20</ID><MULTICLICK>3</MULTICLICK><HAVECPM>1</HAVECPM><TYPE>2</TYPE><VIEW>4</VIEW><REPEAT>0</REPEAT></ADSID2>"
			+"<ADSID3><ID>x7</ID><TYPE>1</TYPE></ADSID3>"
			+"<CPMADSID>40</CPMADSID><BUYNAME>shop</BUYNAME><VERSIONID>v3</VERSIONID><UPDATETYPE>2</UPDATETYPE>"
			+"<TIP>hello</TIP><ADSSTARTPOINT>20</ADSSTARTPOINT><ADSPOINT>5</ADSPOINT><MUSICFILE>http://music.example/a.mp3</MUSICFILE>"
			+"<KUGUOOPEN>0</KUGUOOPEN><REALEXIT>1</REALEXIT>"
			+"<ADS1><ID>5</ID><CHART>c1</CHART><LINE>l1</LINE><HEIGHT>60</HEIGHT><URL>2</URL></ADS1>"
			+"<ADS2><ID>6</ID><HEIGHT>tall</HEIGHT></ADS2>");
		// Slot 2 sets every field. Slot 3's non-numeric ID is expected to read as 0 while its TYPE
		// still reads as 1. Slot 1 is absent from the file and keeps its start value 15.
		app.setads();
		assertEquals(20, app.getadsid(2));
		assertEquals(3, app.getadsmulticlick(2));
		assertEquals(1, app.getadscpm(2));
		assertEquals(2, app.getadstype(2));
		assertEquals(4, app.getadsview(2));
		assertEquals(0, app.getadsrepeat(2));
		assertEquals(0, app.getadsid(3));
		assertEquals(1, app.getadstype(3));
		assertEquals(15, app.getadsid(1));

		assertEquals(40, app.getcpmadsid());
		assertEquals("shop", app.getbuyname());
		// VERSIONID "v3" is not a number and is expected to read as 0.
		assertEquals(0, app.getversionid());
		assertEquals(2, app.getupdatetype());
		assertEquals("hello", app.gettip());
		// The file has no tip URL, and "#" is the expected fallback.
		assertEquals("#", app.gettipurl());
		assertEquals(20, app.getadsstartpoint());
		// The current point is expected to start equal to ADSSTARTPOINT, 20.
		assertEquals(20, app.getadscurpoint());
		assertEquals(5, app.getadspoint());
		assertEquals("http://music.example/a.mp3", app.getdefaultmusic());
		assertEquals(0, app.getiskuguo());
		assertEquals(1, app.getisrealexit());

		assertEquals(5, app.getid(1));
		assertEquals("c1", app.getchart(1));
		assertEquals("l1", app.getline(1));
		assertEquals(60, app.getheight(1));
		assertEquals(2, app.geturlid(1));
		assertEquals(6, app.getid(2));
		// The HEIGHT "tall" reads as 0, and the missing URL reads as 1. Row 3 is absent altogether
		// and is expected to keep the height 80 and URL id 1.
		assertEquals(0, app.getheight(2));
		assertEquals(1, app.geturlid(2));
		assertEquals(80, app.getheight(3));
		assertEquals(1, app.geturlid(3));
	}

	@Test
	public void clicksarekeptfortodayonly() throws Exception{
		// The click record lives on external storage, so the test marks it mounted first.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		app.writecuradsid(",15,15,22,");
		// Clearing the in-memory copy makes the next read come from the file alone.
		app.setadsclickview("");
		app.readadsclickview();
		assertEquals(",15,15,22,", app.getadsclickview());
		// getidnums counts occurrences in the comma list: 15 appears twice and 22 once.
		assertEquals(2, app.getidnums(15));
		assertEquals(1, app.getidnums(22));
		assertEquals(0, app.getidnums(5));

		FileOutputStream out=new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "mmreaderadsclick.txt"));
		// The record carries a day prefix before the colon. A prefix other than today is expected
		// to read back as an empty list, with zero counts.
		out.write("2001-1-1:,15,".getBytes());
		out.close();
		app.readadsclickview();
		assertEquals("", app.getadsclickview());
		assertEquals(0, app.getidnums(15));
	}

	@Test
	public void adchoicefallsbacktotype2thenslot1() throws Exception{
		writeads("<ADSID2><ID>20</ID><MULTICLICK>2</MULTICLICK><TYPE>1</TYPE><VIEW>10</VIEW><REPEAT>0</REPEAT></ADSID2>"
			+"<ADSID3><ID>30</ID><MULTICLICK>1</MULTICLICK><TYPE>2</TYPE><REPEAT>0</REPEAT></ADSID3>");
		app.setads();
		// With no clicks, slot 2 (id 20, TYPE 1) is expected first.
		assertEquals(20, app.readcuradsid());

		app.setcuradsid(20);
		// With 20 as the current id, the test expects the TYPE 2 slot 3, id 30.
		assertEquals(30, app.readcuradsid());

		app.setcuradsid(0);
		app.setadsclickview(",20,20,30,");
		// The click list holds 20 twice, which reaches its MULTICLICK of 2, and 30 once, which
		// reaches its MULTICLICK of 1. With both used up, the choice falls back to slot 1's id 15.
		assertEquals(15, app.readcuradsid());
	}

	@Test
	public void musicsourceisstoredandplayerfollowsthestates() throws Exception{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// No music file has been written, so the stored source is expected to read as
		// "defaultmusic".
		app.readmusicfile();
		assertEquals("defaultmusic", app.getmusicfile());
		DataSource source=DataSource.toDataSource(app.getdefaultmusic());
		// This registers a 1000 ms duration with no preparation delay. Without it,
		// ShadowMediaPlayer rejects the data source and the player never starts.
		ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
		// bgPlayer is private, so the test reaches it by reflection to watch the shadow's state.
		ShadowMediaPlayer player=shadowOf((MediaPlayer)ReflectionHelpers.getField(app, "bgPlayer"));
		app.playmusic();
		assertEquals(source, player.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		// getisplaymusic is expected to give 1 while playing, 2 while paused and 3 once stopped.
		assertEquals(1, app.getisplaymusic());
		app.pausemusic();
		assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
		assertEquals(2, app.getisplaymusic());
		app.playmusic();
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		app.stopmusic();
		assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
		assertEquals(3, app.getisplaymusic());

		// The written source is expected to persist to external storage and replace "defaultmusic"
		// on the next read.
		app.writemusicfile("http://music.example/song.mp3");
		app.readmusicfile();
		assertEquals("http://music.example/song.mp3", app.getmusicfile());
	}
}
