/*
 * Reads and writes the contacts table users and the chat table messages through DataBaseHelper.
 * Each method opens the database, runs one statement or query with bound ? arguments, copies any
 * rows into Users or Messages objects and closes the database before returning. No connection or
 * cursor stays open between calls. The finders build a new list on each call and return it empty
 * when no row matches.
 */
package com.renrivan.bluecollar.sqlite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class UserService {
	private DataBaseHelper dbHelper;

	public UserService(Context context) {
		this.dbHelper = new DataBaseHelper(context);
	}
	
	/**
	 * 更新联系人信息
	 * @param peopleid
	 * @param icon
	 * @param peoplename
	 * @param chattext
	 * @param typle
	 * @param State
	 */
	public void update_people(String peopleid,String icon,String peoplename,String chattext,int typle,String State){
		// getReadableDatabase normally returns the same writable connection, so the update goes
		// through; it changes every row with this peopleid, and none if there is none.
		SQLiteDatabase sdb = dbHelper.getReadableDatabase();
		sdb.execSQL(
				"update users set icon=?,peoplename=?,chattext=?,typle=?,State=? where peopleid=?",
		new Object[] { icon,peoplename,chattext,typle,State,peopleid });
		sdb.close();
	}
	
	/**
	 * 添加用户一个个人id
	 * @param peopleid
	 * @param icon
	 * @param peoplename
	 * @param text
	 * @param typle
	 */
	public void addpeopleid(String peopleid,String icon,String peoplename,String text,int typle) {
		SQLiteDatabase  db=dbHelper.getReadableDatabase();
		  // IsCompany, State and zhiwei stay NULL for rows added here. Nothing checks for
		  // duplicates; findId can tell whether this peopleid already has a row.
		  db.execSQL("insert into users(peopleid,icon,peoplename,chattext,typle) values(?,?,?,?,?)" ,
				new Object[] {peopleid, icon, peoplename, text, typle });
	         db.close();
	};
	
	/**
	 * 添加联系人信息
	 * @param peopleid
	 * @param icon
	 * @param peoplename
	 * @param chattext
	 * @param typle
	 * @param IsCompany
	 * @param State
	 * @param zhiwei
	 */
	public void addpeopleid(String peopleid,String icon,String peoplename,String chattext,int typle,String IsCompany,String State,String zhiwei) {
		SQLiteDatabase  db=dbHelper.getReadableDatabase();
		  db.execSQL("insert into users(peopleid,icon,peoplename,chattext,typle,IsCompany,State,zhiwei) values(?,?,?,?,?,?,?,?)" ,
				new Object[] {peopleid, icon, peoplename, chattext, typle,IsCompany,State,zhiwei });
	         db.close();
	};
	
	/**
	 * 添加用户聊天内容
	 * @param peopleid
	 * @param chattext
	 * @param typle
	 */
	public void addchat(String peopleid,String chattext,int typle) {
		SQLiteDatabase  db=dbHelper.getReadableDatabase();
		  // Each call adds a new row, so the same text stored twice gives two rows.
		  db.execSQL("insert into messages(peopleid,chattext,typle) values(?,?,?)" ,
				new Object[] {peopleid,chattext, typle });
	         db.close();
		};

	/**
	 * 添加用户聊天内容（带id值）
	 * @param id
	 * @param chattext
	 * @param typle
	 */	
	public void addchat(int id,String chattext,int typle) {
		SQLiteDatabase  db=dbHelper.getReadableDatabase();
		  // Writes to users rather than messages, with an id chosen by the caller. If that id
		  // already exists, the primary key rejects the row and execSQL throws SQLException.
		  db.execSQL("insert into users(id,chattext,typle) values(?,?,?)" ,
				new Object[] {id,chattext, typle });
	         db.close();
		};	

	/**
	 * 查询所有用户信息
	 * @return
	 */
@SuppressLint("Recycle")
public List<Users> findAll(){
	SQLiteDatabase  db=dbHelper.getReadableDatabase();
	List<Users> list = new ArrayList<Users>();
	String sql = "select * from users";
	Cursor cursor = db.rawQuery(sql, null);
	// The cursor starts before the first row, so the loop visits each row once and does not run at
	// all on an empty result.
	while (cursor.moveToNext()) {
		int id  = cursor.getInt(cursor.getColumnIndex("id"));
		String peopleid = cursor.getString(cursor.getColumnIndex("peopleid"));
		String icon = cursor.getString(cursor.getColumnIndex("icon"));
		String peoplename = cursor.getString(cursor.getColumnIndex("peoplename"));
		String chattext = cursor.getString(cursor.getColumnIndex("chattext"));
		String IsCompany = cursor.getString(cursor.getColumnIndex("IsCompany"));
		// typle, State and zhiwei are not read here, so these Users keep 0 and null for them.
		Users u = new Users(id, peopleid, icon, peoplename, chattext,IsCompany);
		list.add(u);
	}
	cursor.close();
	db.close();
	return list;
	}

/**
 * 根据id查询是否已存在账号
 * @param peopleid
 * @return
 */
@SuppressLint("Recycle")
public List<Users> findId(String peopleid) {
	// Only id is selected and peopleid is copied from the argument. A non-empty list means the
	// peopleid is already stored, and a size above 1 means it is stored more than once.
	SQLiteDatabase  sdb=dbHelper.getWritableDatabase();
	List<Users> list = new ArrayList<Users>();
	String sql = "select id from users where peopleid=?";
	Cursor cursor = sdb.rawQuery(sql, new String[] {peopleid});
	while(cursor.moveToNext()){
		Users user = new Users();
		user.setPeopleid(peopleid);
		user.setId(cursor.getInt(cursor.getColumnIndex("id")));
		list.add(user);
	}
	cursor.close();
	sdb.close();
	return list;
}

/**
 * 根据类型查询聊天内容
 * @param typle
 * @param peopleid
 * @return
 */
@SuppressLint("Recycle")
public List<Messages> findmessage(int typle,String peopleid) {
	SQLiteDatabase  sdb=dbHelper.getWritableDatabase();
	List<Messages> list = new ArrayList<Messages>();
	String sql = "select chattext from messages where typle=? and peopleid=?";
	// rawQuery binds only strings, so typle goes in as decimal text. The column's integer affinity
	// converts it back for the comparison: 2 becomes "2" and still matches a stored 2.
	Cursor cursor = sdb.rawQuery(sql, new String[] {typle+"",peopleid});
	while(cursor.moveToNext()){
		Messages user = new Messages();
		user.setChattext(cursor.getString(cursor.getColumnIndex("chattext")));
		list.add(user);
	}
	cursor.close();
	sdb.close();
	return list;
}



public void register(String username) {
	SQLiteDatabase  sdb=dbHelper.getWritableDatabase();
	sdb.execSQL("insert into users(username) values(?)", new Object[] { username });
	sdb.close();
}

public List<Users> findinfo(String peopleid) {
	SQLiteDatabase  sdb=dbHelper.getWritableDatabase();
	List<Users> list = new ArrayList<Users>();
	String sql = "select * from users where peopleid=?";
	Cursor cursor = sdb.rawQuery(sql, new String[] {peopleid});
	while(cursor.moveToNext()){
		// Fills only the profile fields; id, chattext and typle keep their defaults.
		Users user = new Users();
		user.setPeopleid(peopleid);
		user.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
		user.setPeoplename(cursor.getString(cursor.getColumnIndex("peoplename")));		
		user.setZhiwei(cursor.getString(cursor.getColumnIndex("zhiwei")));		
		user.setIsCompany(cursor.getString(cursor.getColumnIndex("IsCompany")));
		user.setState(cursor.getString(cursor.getColumnIndex("State")));
		list.add(user);
	}
	cursor.close();
	sdb.close();
	return list;
}

public List<Messages> findchattext(String peopleid) {
	SQLiteDatabase  sdb=dbHelper.getWritableDatabase();
	List<Messages> list = new ArrayList<Messages>();
	String sql = "select * from messages where peopleid=?";
	Cursor cursor = sdb.rawQuery(sql, new String[] {peopleid});
	while(cursor.moveToNext()){
		// Copies text and typle per row; id stays 0 because it is not read.
		Messages user = new Messages();
		user.setPeopleid(peopleid);
		user.setChattext(cursor.getString(cursor.getColumnIndex("chattext")));
		user.setTyple(cursor.getInt(cursor.getColumnIndex("typle")));
		list.add(user);
	}
	cursor.close();
	sdb.close();
	return list;
}
public void delete(String peopleid) {
	SQLiteDatabase  sdb=dbHelper.getReadableDatabase();
	// Removes only the contact's rows in users. Its chat rows in messages remain until
	// deletemessages is called with the same peopleid.
	sdb.execSQL(
			"delete  from users where peopleid=?",
	new Object[] {peopleid });
	sdb.close();
}

public void deletemessages(String peopleid) {
	SQLiteDatabase  sdb=dbHelper.getReadableDatabase();
	sdb.execSQL(
			"delete  from messages where peopleid=?",
	new Object[] {peopleid });
	sdb.close();
}

}
