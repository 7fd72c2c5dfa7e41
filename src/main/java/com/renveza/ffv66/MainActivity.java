package com.renveza.ffv66;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.sdsmdg.tastytoast.TastyToast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MainActivity extends AppCompatActivity {
	
	
	private Timer _timer = new Timer();
	
	private SoundPool soundPool;
	private SharedPreferences permissionsPrefs;
	
	private FrameLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear12;
	private LinearLayout linear1;
	private ImageView imageview1;
	private ImageView imageview5;
	private TextView textview2;
	private LinearLayout linear3;
	private LinearLayout l1;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private Button b3;
	private LinearLayout linear6;
	private LinearLayout linear10;
	private TextView textview3;
	private TextView textview5;
	private TextView textview4;
	private LinearLayout linear11;
	private Button b1;
	private Button b2;
	private ImageView imageview2;
	private ImageView imageview3;
	private ImageView imageview4;
	private LottieAnimationView lottie1;
	private LinearLayout linear13;
	private TextView textview6;
	private TextView textview7;
	private TextView textview8;
	private TextView textview10;
	private TextView textview11;
	private TextView textview12;
	private LinearLayout linear14;
	private Button button1;
	private LinearLayout linear15;
	private TextView textview13;
	
	private RequestNetwork internet;
	private RequestNetwork.RequestListener _internet_request_listener;
	private AlertDialog.Builder alertDialogBuilder;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private ChildEventListener _test_child_listener;
	private TimerTask timerTask;
	private TimerTask typeWriterTask;
	private String typeWriterStr = "";
	private double typeWriterNum = 0;
	private String typeWriterStr2 = "";
	private HashMap<String, Object> UpdatifyMap = new HashMap<>();
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private ProgressDialog pg;
	private SharedPreferences UCSP;
	private OnCompleteListener cm_onCompleteListener;
	private ChildEventListener _update_child_listener;
	private String assetFilename = "";
	private String assetSavePath = "";
	private String package_name = "";
	private String token = "";
	private String serverKey = "";
	private boolean add_img = false;
	private Uri muri;
	private Uri muri1;
	
	private HashMap<String, Object> my_data = new HashMap<>();
	private String update_version = "";
	private String current_version = "";
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private Intent browseIntent = new Intent();
	private ObjectAnimator animator1 = new ObjectAnimator();
	private ObjectAnimator animator2 = new ObjectAnimator();
	private ObjectAnimator animator3 = new ObjectAnimator();
	private ObjectAnimator animator4 = new ObjectAnimator();
	private ObjectAnimator animator5 = new ObjectAnimator();
	private ObjectAnimator animator6 = new ObjectAnimator();
	private ObjectAnimator animator7 = new ObjectAnimator();
	private Uri uri1;
	private Uri uri2;
	
	private DatabaseReference test = _firebase.getReference("test");
	private TimerTask timerTask2;
	private TimerTask timerTask3;
	private Intent subscribeIntent = new Intent();
	private DatabaseReference update = _firebase.getReference("update");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		package_name = "com.renveza.ffv66";
		// read this application's version name
		PackageInfo packageinfo = null;
		PackageManager pm = getPackageManager();
		try {
			packageinfo = pm.getPackageInfo(package_name, PackageManager.GET_ACTIVITIES);
			current_version = packageinfo.versionName;
		} catch (Exception e) {
			showMessage(e.toString());
		}
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]
				{Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		
		if (_requestCode == 1000) {
			initializeLogic();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		test.removeEventListener(_test_child_listener);
		update.removeEventListener(_update_child_listener);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		linear12 = findViewById(R.id.linear12);
		linear1 = findViewById(R.id.linear1);
		imageview1 = findViewById(R.id.imageview1);
		imageview5 = findViewById(R.id.imageview5);
		textview2 = findViewById(R.id.textview2);
		linear3 = findViewById(R.id.linear3);
		l1 = findViewById(R.id.l1);
		linear4 = findViewById(R.id.linear4);
		linear5 = findViewById(R.id.linear5);
		b3 = findViewById(R.id.b3);
		linear6 = findViewById(R.id.linear6);
		linear10 = findViewById(R.id.linear10);
		textview3 = findViewById(R.id.textview3);
		textview5 = findViewById(R.id.textview5);
		textview4 = findViewById(R.id.textview4);
		linear11 = findViewById(R.id.linear11);
		b1 = findViewById(R.id.b1);
		b2 = findViewById(R.id.b2);
		imageview2 = findViewById(R.id.imageview2);
		imageview3 = findViewById(R.id.imageview3);
		imageview4 = findViewById(R.id.imageview4);
		lottie1 = findViewById(R.id.lottie1);
		linear13 = findViewById(R.id.linear13);
		textview6 = findViewById(R.id.textview6);
		textview7 = findViewById(R.id.textview7);
		textview8 = findViewById(R.id.textview8);
		textview10 = findViewById(R.id.textview10);
		textview11 = findViewById(R.id.textview11);
		textview12 = findViewById(R.id.textview12);
		linear14 = findViewById(R.id.linear14);
		button1 = findViewById(R.id.button1);
		linear15 = findViewById(R.id.linear15);
		textview13 = findViewById(R.id.textview13);
		internet = new RequestNetwork(this);
		alertDialogBuilder = new AlertDialog.Builder(this);
		permissionsPrefs = getSharedPreferences("PERMISSIONS", Activity.MODE_PRIVATE);
		UCSP = getSharedPreferences("UCSP", Activity.MODE_PRIVATE);
		requestNetwork = new RequestNetwork(this);
		
		b3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(b3);
				_CopyFromAssets("KFF1.zip", FileUtil.getExternalStorageDir().concat("/KFF GAMER/"), "SUCCESSFULLY APPLY", "ERROR");
				if (FileUtil.isExistFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER/KFF1.zip"))) {
					_UnZip(FileUtil.getExternalStorageDir().concat("/KFF GAMER/KFF1.zip"), FileUtil.getExternalStorageDir().concat("/KFF GAMER/"));
				}
				else {
					TastyToast.makeText(getApplicationContext(), "SUCCESSFULLY APPLY", TastyToast.LENGTH_LONG, 5);
				}
				FileUtil.deleteFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER/KFF1.zip"));
			}
		});
		
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(b1);
				if (appInstalledOrNot("bin.mt.plus")) {
					_ff();
				}
			}
			
			private boolean appInstalledOrNot(String packageName) {
				PackageManager pm = getPackageManager();
				boolean app_installed;
				try {
					pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
					app_installed = true;
				}
				catch (PackageManager.NameNotFoundException e) {
					alertDialogBuilder.setTitle("❗MT MANAGER ❗");
					alertDialogBuilder.setIcon(R.drawable.icon);
					alertDialogBuilder.setMessage("MT MANAGER NOT FOUND IN YOUR DEVICE\n\nFIRST INSTALL IT AND THEN TRY\n\n(MUST :- WATCH FULL APPLY PROCESS )");
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setPositiveButton("INSTALL", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							_app_insall("/KFF GAMER/base.apk");
						}
					});
					alertDialogBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
						}
					});
					alertDialogBuilder.create().show();
					
					app_installed = false;
				}
				return app_installed;
			}
		});
		
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(b2);
				alertDialogBuilder.setTitle("🕳️EXIT🕳️");
				alertDialogBuilder.setIcon(R.drawable.kff);
				alertDialogBuilder.setMessage("ARE YOU SURE ?");
				alertDialogBuilder.setPositiveButton("EXIT", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						finishAffinity();
					}
				});
				alertDialogBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
					}
				});
				alertDialogBuilder.create().show();
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(imageview2);
				browseIntent.setAction(Intent.ACTION_VIEW);
				browseIntent.setData(Uri.parse(textview3.getText().toString()));
				startActivity(browseIntent);
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(imageview3);
				browseIntent.setAction(Intent.ACTION_VIEW);
				browseIntent.setData(Uri.parse("https://telegram.me/+exampleinvite"));
				startActivity(browseIntent);
			}
		});
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(imageview4);
				browseIntent.setAction(Intent.ACTION_VIEW);
				browseIntent.setData(Uri.parse("https://instagram.com/example_channel?utm_medium=copy_link"));
				startActivity(browseIntent);
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_internet_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				alertDialogBuilder.setTitle("📶");
				alertDialogBuilder.setMessage("PLEASE CONECT YOUR INTERNET & THEN OPEN APP");
				alertDialogBuilder.setCancelable(false);
				alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						finish();
					}
				});
				alertDialogBuilder.create().show();
			}
		};
		
		_test_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("app_test")) {
					textview3.setText(_childValue.get("23").toString());
					textview4.setText(_childValue.get("kal").toString());
					textview5.setText(_childValue.get("kff").toString());
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("app_test")) {
					textview3.setText(_childValue.get("23").toString());
					textview4.setText(_childValue.get("kal").toString());
					textview5.setText(_childValue.get("kff").toString());
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		test.addChildEventListener(_test_child_listener);
		
		cm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() !=null ? task.getException().getMessage():"";
				
			}};
		
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
				SketchwareUtil.showMessage(getApplicationContext(), new Gson().toJson(_param3));
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_update_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				_Updatewith_(_childValue);
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				_Updatewith_(_childValue);
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		update.addChildEventListener(_update_child_listener);
	}
	
	private void initializeLogic() {
		if(FileUtil.isExistFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER"))) {
			FileUtil.deleteFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER"));
		} else {
			if(!FileUtil.isExistFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER"))) 
			       FileUtil.makeDir(FileUtil.getExternalStorageDir().concat("/KFF GAMER")); 
		}
		linear12.setVisibility(View.GONE);
		linear9.setVisibility(View.VISIBLE);
		lottie1.setAnimation("Update.json");
		lottie1.setRepeatCount(Animation.INFINITE);
		{
			android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable (android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#000000"), Color.parseColor("#000000")});
			gradient.setCornerRadii(new float[]{50,50,50,50,50,50,50,50});
			gradient.setStroke(7, Color.parseColor("#2196f3"));
					b1.setElevation(60);
			b1.setBackground(gradient);
		}
		{
			android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable (android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#000000"), Color.parseColor("#000000")});
			gradient.setCornerRadii(new float[]{50,50,50,50,50,50,50,50});
			gradient.setStroke(7, Color.parseColor("#2196f3"));
					b2.setElevation(60);
			b2.setBackground(gradient);
		}
		{
			android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable (android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#000000"), Color.parseColor("#000000")});
			gradient.setCornerRadii(new float[]{50,50,50,50,50,50,50,50});
			gradient.setStroke(7, Color.parseColor("#2196f3"));
					b3.setElevation(60);
			b3.setBackground(gradient);
		}
		internet.startRequestNetwork(RequestNetworkController.GET, "https://nerbly.com/updatify/apiv1/files/YOUR_APP_ID.json", "", _internet_request_listener);
		pg = new ProgressDialog(this);
		pg.setMessage("UPDATE CHECKING...");
		pg.setMax(1);
		pg.setProgress(1);
		pg.setCancelable(true);
		pg.setCanceledOnTouchOutside(true);
		pg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pg.show();
		{
			timerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pg.dismiss();
						}
					});
				}
			};
			_timer.schedule(timerTask, 3000);
		}
		_insta();
		{
			timerTask3 = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if(!FileUtil.isExistFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER"))) 
							       FileUtil.makeDir(FileUtil.getExternalStorageDir().concat("/KFF GAMER")); 
						}
					});
				}
			};
			_timer.schedule(timerTask3, 2000);
		}
		{
			timerTask2 = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_CopyFromAssets("base.apk", FileUtil.getExternalStorageDir().concat("/KFF GAMER/"), "WELCOME", "PLEASE ALLOW PERMISSION");
						}
					});
				}
			};
			_timer.schedule(timerTask2, 2500);
		}
		if (!permissionsPrefs.getString("s", "").equals("s")) {
			if (SketchwareUtil.isConnected(getApplicationContext())) {
				_subscribeFCMTopic("all");
				serverKey = "YOUR_FCM_SERVER_KEY";
			}
			else {
				SketchwareUtil.showMessage(getApplicationContext(), "No internet");
			}
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		switch (_requestCode) {
			
			default:
			break;
		}
	}
	
	public void _clickAnimation(final View _widget) {
		
		ScaleAnimation scale = new ScaleAnimation(0.90f, 1.00f, 0.90f, 1.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		scale.setDuration(300);
		scale.setFillAfter(true);
		_widget.startAnimation(scale);
	}
	
	
	public void _insta() {
		animator1.setTarget(imageview2);
		animator1.setPropertyName("rotation");
		animator1.setFloatValues(360f);
		animator1.setDuration(10000);
		animator1.setRepeatCount(500000);
		animator1.setInterpolator(new LinearInterpolator ());
		animator1.start();
		animator2.setTarget(imageview3);
		animator2.setPropertyName("rotation");
		animator2.setFloatValues(360f);
		animator2.setDuration(10000);
		animator2.setRepeatCount(500000);
		animator2.setInterpolator(new LinearInterpolator ());
		animator2.start();
		animator3.setTarget(imageview4);
		animator3.setPropertyName("rotation");
		animator3.setFloatValues(360f);
		animator3.setDuration(10000);
		animator3.setRepeatCount(500000);
		animator3.setInterpolator(new LinearInterpolator ());
		animator3.start();
	}
	
	
	public void _Animator(final View _target, final String _psn, final double _val, final double _dur) {
		ObjectAnimator animator = new ObjectAnimator();
		animator.setTarget(_target);
		animator.setPropertyName(_psn);
		animator.setFloatValues((float)_val);
		animator.setDuration((long)_dur);
		animator.setInterpolator(new AccelerateDecelerateInterpolator ());
		animator.start();
	}
	
	
	public void _setTypeWriter(final TextView _textview, final String _text, final double _speed) {
		typeWriterStr = "";
		typeWriterNum = 0;
		typeWriterTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (typeWriterNum != _text.length()) {
							typeWriterStr2 = "" + _text;
							typeWriterStr = typeWriterStr + typeWriterStr2.charAt((int)(typeWriterNum));
							_textview.setText(typeWriterStr);
							typeWriterNum++;
						}
						else {
							typeWriterTask.cancel();
						}
					}
				});
			} };
		_timer.scheduleAtFixedRate(typeWriterTask, (int)(_speed), (int)(_speed));
	}
	
	
	public void _ff() {
		if (!Settings.canDrawOverlays(this)) {
			Intent overlayPermissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
			startActivity(overlayPermissionIntent);
		}
		else {
			Intent homeIntent = new Intent(Intent.ACTION_MAIN);
			homeIntent.addCategory(Intent.CATEGORY_HOME);
			startActivity(homeIntent);
			final WindowManager.LayoutParams lp;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
			}
			else {
				lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
			}
			final WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
			
			final View myView = getLayoutInflater().inflate(R.layout.fff, null);
			
			LinearLayout linear1 = myView.findViewById(R.id.linear1);
			
			android.graphics.drawable.GradientDrawable linear1Background=new GradientDrawable(){public GradientDrawable getIns(int a,int b){this.setCornerRadius(a);this.setColor(b);return this;}}.getIns(360,0);
			linear1.setBackground(linear1Background);
			// drag the floating view around the screen
			linear1.setOnTouchListener(new View.OnTouchListener() {
				
				private int x;
				private int y;
				
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						
						case MotionEvent.ACTION_DOWN:
						x = (int) event.getRawX();
						y = (int) event.getRawY();
						break;
						
						case MotionEvent.ACTION_UP:
						break;
						
						case MotionEvent.ACTION_MOVE:
						final int x2 = (int) event.getRawX();
						final int y2 = (int) event.getRawY();
						
						final int dx = x2 - x;
						final int dy = y2 - y;
						
						x = x2;
						y = y2;
						
						lp.x += dx;
						lp.y += dy;
						
						wm.updateViewLayout(myView, lp);
						
						break;
					}
					return false;
				}
			});
			lp.gravity = Gravity.LEFT|Gravity.TOP;
			lp.x = 0;
			lp.y = 0;
			LinearLayout linear6 = myView.findViewById(R.id.linear6);
			
			android.graphics.drawable.GradientDrawable linear6Background=new GradientDrawable(){public GradientDrawable getIns(int a,int b){this.setCornerRadius(a);this.setColor(b);return this;}}.getIns(0,0);
			linear6.setBackground(linear6Background);
			LinearLayout linear3 = myView.findViewById(R.id.linear3);
			
			android.graphics.drawable.GradientDrawable linear3Background=new GradientDrawable(){public GradientDrawable getIns(int a,int b){this.setCornerRadius(a);this.setColor(b);return this;}}.getIns(40,0);
			linear3.setBackground(linear3Background);
			LinearLayout linear10 = myView.findViewById(R.id.linear10);
			
			android.graphics.drawable.GradientDrawable linear10Background=new GradientDrawable(){public GradientDrawable getIns(int a,int b){this.setCornerRadius(a);this.setColor(b);return this;}}.getIns(0,0);
			linear10.setBackground(linear10Background);
			final View linear2 = myView.findViewById(R.id.linear2);
			linear3.setVisibility(View.GONE);
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					linear2.setVisibility(View.GONE);
					linear3.setVisibility(View.VISIBLE);
				}
			});
			
			final ImageView icon = myView.findViewById(R.id.i1);
			Switch switch1 = myView.findViewById(R.id.switch1);
			Switch switch2 = myView.findViewById(R.id.switch2);
			Switch switch3 = myView.findViewById(R.id.switch3);
			Switch switch4 = myView.findViewById(R.id.switch4);
			Switch switch5 = myView.findViewById(R.id.switch5);
			Switch switch6 = myView.findViewById(R.id.switch6);
			animator5.setTarget(linear2);
			animator5.setPropertyName("rotation");
			animator5.setFloatValues(360f);
			animator5.setDuration(10000);
			animator5.setRepeatCount(500000);
			animator5.setInterpolator(new LinearInterpolator ());
			animator5.start();
			animator4.setTarget(icon);
			animator4.setPropertyName("rotation");
			animator4.setFloatValues(-360f);
			animator4.setDuration(10000);
			animator4.setRepeatCount(500000);
			animator4.setInterpolator(new LinearInterpolator ());
			animator4.start();
			GradientDrawable panelBackground = new GradientDrawable();
			panelBackground.setColor(Color.parseColor("#000000"));
			panelBackground.setCornerRadius(40);
			panelBackground.setStroke(7, Color.parseColor("#2196f3"));
			linear3.setBackground(panelBackground);
			Button button = myView.findViewById(R.id.button1);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					linear3.setVisibility(View.GONE);
					linear2.setVisibility(View.VISIBLE);
				}
			});
			Button closeButton = myView.findViewById(R.id.button5);
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					wm.removeView(myView);
				}
			});
			{
				android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable (android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#000000"), Color.parseColor("#000000")});
				gradient.setCornerRadii(new float[]{20,20,20,20,20,20,20,20});
				gradient.setStroke(7, Color.parseColor("#2196f3"));
						button.setElevation(4);
				button.setBackground(gradient);
			}
			{
				android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable (android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#000000"), Color.parseColor("#000000")});
				gradient.setCornerRadii(new float[]{20,20,20,20,20,20,20,20});
				gradient.setStroke(7, Color.parseColor("#2196f3"));
						closeButton.setElevation(4);
				closeButton.setBackground(gradient);
			}
			switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton swt, boolean isChecked) {
					if (isChecked) {
						TastyToast.makeText(getApplicationContext(), "SUCCESSFULLY APPLY", TastyToast.LENGTH_LONG, 5);
					}
				}
			});
			switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton swt, boolean isChecked) {
					if (isChecked) {
						TastyToast.makeText(getApplicationContext(), "SUCCESSFULLY APPLY", TastyToast.LENGTH_LONG, 5);
					}
				}
			});
			switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton swt, boolean isChecked) {
					if (isChecked) {
						TastyToast.makeText(getApplicationContext(), "SUCCESSFULLY APPLY", TastyToast.LENGTH_LONG, 5);
					}
				}
			});
			switch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton swt, boolean isChecked) {
					if (isChecked) {
						TastyToast.makeText(getApplicationContext(), "SUCCESSFULLY APPLY", TastyToast.LENGTH_LONG, 5);
					}
				}
			});
			switch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton swt, boolean isChecked) {
					if (isChecked) {
						TastyToast.makeText(getApplicationContext(), "SUCCESSFULLY APPLY", TastyToast.LENGTH_LONG, 5);
					}
				}
			});
			switch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton swt, boolean isChecked) {
					if (isChecked) {
						_CopyFromAssets("KFF.zip", FileUtil.getExternalStorageDir().concat("/KFF GAMER/"), "SUCCESSFULLY APPLY", "ERROR");
						if (FileUtil.isExistFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER/KFF.zip"))) {
							_UnZip(FileUtil.getExternalStorageDir().concat("/KFF GAMER/KFF.zip"), FileUtil.getExternalStorageDir().concat("/KFF GAMER/"));
						}
						else {
							TastyToast.makeText(getApplicationContext(), "SUCCESSFULLY APPLY", TastyToast.LENGTH_LONG, 5);
						}
						FileUtil.deleteFile(FileUtil.getExternalStorageDir().concat("/KFF GAMER/KFF.zip"));
						_OpenApp("bin.mt.plus");
					}
				}
			});
			wm.addView(myView, lp);
		}
	}
	
	
	public void _subscribeFCMTopic(final String _topic) {
		if (_topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
			String normalizedTopic = Normalizer.normalize(_topic, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
			FirebaseMessaging.getInstance().subscribeToTopic(normalizedTopic).addOnCompleteListener(new OnCompleteListener<Void>() {
				@Override
				public void onComplete(@NonNull Task<Void> task) {
					String msg = "WELCOME";
					if (!task.isSuccessful()) {
						msg = "WELCOME";
					}
					SketchwareUtil.showMessage(getApplicationContext(), msg);
				}
			});
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "Badly Formated Topic");
		}
	}
	
	
	public void _Subscribe() {
		final BottomSheetDialog bs_base = new BottomSheetDialog(MainActivity.this);
		View bsView_base = getLayoutInflater().inflate(R.layout.view, null);
		bs_base.setCanceledOnTouchOutside(false);
		bs_base.setCancelable(false);
		bs_base.setContentView(bsView_base);
		bs_base.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		bs_base.show();
		Button button1_custom = bsView_base.findViewById(R.id.button1);
		LinearLayout linear_bg = bsView_base.findViewById(R.id.linear_bg);
		ImageView sheetImage = bsView_base.findViewById(R.id.imageview1);
		button1_custom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				subscribeIntent.setAction(Intent.ACTION_VIEW);
				subscribeIntent.setData(Uri.parse(textview5.getText().toString()));
				startActivity(subscribeIntent);
				bs_base.dismiss();
				_sub();
			}
		});
		GradientDrawable sheetBackground = new GradientDrawable();
		sheetBackground.setColor(0xFFFFFFFF);
		sheetBackground.setCornerRadius(25);
		linear_bg.setBackground(sheetBackground);
		sheetImage.setElevation(5);
		GradientDrawable buttonBackground = new GradientDrawable();
		buttonBackground.setColor(0xFF2196F3);
		buttonBackground.setCornerRadius(50);
		button1_custom.setBackground(buttonBackground);
		button1_custom.setElevation(1);
	}
	
	
	public void _sendFCMNotification(final String _key, final String _title, final String _body, final String _image, final String _topic, final String _token) {
		if (SketchwareUtil.isConnected(getApplicationContext())) {
			final HashMap<String, Object> _header = new HashMap();
			final HashMap<String, Object> _msg = new HashMap();
			final HashMap<String, Object> _head = new HashMap();
			_header.put("Authorization", "key=".concat(_key));
			_header.put("Content-Type", "application/json");
			_msg.put("title", _title);
			_msg.put("body", _body);
			_msg.put("image", _image);
			if (!_topic.equals("null")) {
				_head.put("to", "/topics/".concat(_topic));
			}
			else {
				_head.put("to", _token);
			}
			_head.put("notification", _msg);
			requestNetwork.setHeaders(_header);
			requestNetwork.setParams(_head, 1);
			requestNetwork.startRequestNetwork(RequestNetworkController.POST, "https://fcm.googleapis.com/fcm/send", "", _requestNetwork_request_listener);
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
		}
	}
	
	
	public void _glideFromURL(final String _url, final ImageView _imageview) {
		Glide.with(getApplicationContext()).load(_url).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.app_icon).into(_imageview);
	}
	
	
	public void _Updatewith_(final HashMap<String, Object> _map) {
		update_version = _map.get("Version").toString();
		final int versionOrder = compareVersions(current_version, update_version);
		if (versionOrder == 0) {
			_Subscribe();
		}
		else {
			if (versionOrder > 0) {
				{
					android.graphics.drawable.GradientDrawable updateButtonBackground = new android.graphics.drawable.GradientDrawable (){ public android.graphics.drawable.GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; }}.getIns(25, 0xFF2196F3);
					button1.setBackground(updateButtonBackground);
				}
				linear9.setVisibility(View.GONE);
				linear12.setVisibility(View.VISIBLE);
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						browseIntent.setAction(Intent.ACTION_VIEW);
						browseIntent.setData(Uri.parse(_map.get("Url").toString()));
						startActivity(browseIntent);
					}
				});
			}
			else {
				if (versionOrder < 0) {
					{
						android.graphics.drawable.GradientDrawable updateButtonBackground = new android.graphics.drawable.GradientDrawable (){ public android.graphics.drawable.GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; }}.getIns(25, 0xFF2196F3);
						button1.setBackground(updateButtonBackground);
					}
					linear9.setVisibility(View.GONE);
					linear12.setVisibility(View.VISIBLE);
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							browseIntent.setAction(Intent.ACTION_VIEW);
							browseIntent.setData(Uri.parse(_map.get("Url").toString()));
							startActivity(browseIntent);
						}
					});
				}
			}
		}
	}
	
	
	private static int compareVersions(String a, String b) {
		try {
			return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
		} catch (NumberFormatException e) {
			// a version name such as 1.0.1 is no number: compared as text
			return a.compareTo(b);
		}
	}
	
	
	public void _OpenApp(final String _packageName) {
		Intent intent = getPackageManager().getLaunchIntentForPackage(_packageName);
		startActivity(intent);
	}
	
	
	public void _app_insall(final String _apk_path) {
		String totalPath = Environment.getExternalStorageDirectory()+_apk_path;
		File file = new File(totalPath);
		if(file.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uriFromFile(getApplicationContext(), file), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			try {
				getApplicationContext().startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				Log.e("TAG", "Error in opening the file!");
			}
		} else {
			Toast.makeText(getApplicationContext(), "installing", Toast.LENGTH_LONG).show();
		}
	}
	Uri uriFromFile(Context context, File file) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
		} else {
			return Uri.fromFile(file);
		}
	} 
	
	
	public void _CopyFromAssets(final String _filename, final String _path, final String _successmsg, final String _errormsg) {
		FileUtil.writeFile("Dont remove","its For storage Permission");
		assetFilename = _filename;
		assetSavePath = _path;
		try (InputStream is = getAssets().open(assetFilename);
			OutputStream os = new FileOutputStream(assetSavePath.concat("/" + assetFilename))) {
			byte[] buffer = new byte[1024];
			int length;
			while ((length=is.read(buffer))>0){
				os.write(buffer, 0, length);
			}
			os.flush();
			TastyToast.makeText(getApplicationContext(), _successmsg, TastyToast.LENGTH_LONG, 5);
		} catch(Exception e) {
			TastyToast.makeText(getApplicationContext(), _errormsg, TastyToast.LENGTH_LONG, 5);
		}
	}
	
	
	public void _UnZip(final String _zipPath, final String _unzipPath) {
		try (ZipInputStream zis = new ZipInputStream(new FileInputStream(_zipPath))) {
			File targetDirectory = new File(_unzipPath);
			ZipEntry ze = null;
			
			while ((ze = zis.getNextEntry()) != null) {
				String fileName = ze.getName();
				
				if (ze.isDirectory()) {
					mkdirs(targetDirectory,fileName);
					continue;
				}
				String dir = dirpart(fileName);
				if (dir != null) 
				mkdirs(targetDirectory, dir);
				
				extractFile(zis, targetDirectory, fileName);
			}
			
		} catch (IOException e) { 
			e.printStackTrace(); 
			TastyToast.makeText(getApplicationContext(), "ERROR", TastyToast.LENGTH_LONG, 5);
		} 
	}
	
	private static void extractFile(ZipInputStream in, File outdir, String name) throws IOException {
		byte[] buffer = new byte[1024 * 4];
		try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(outdir, name)))) {
			int count = -1;
			while ((count = in.read(buffer)) != -1)
			out.write(buffer, 0, count);
		}
	}	
	private static void mkdirs(File outdir, String path) {
		File d = new File(outdir, path);
		if (!d.exists()) d.mkdirs();
	}
	private static String dirpart(String name) {
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s); 
	}
	
	
	public void _sub() {
		final AlertDialog passwordDialog = new AlertDialog.Builder(this).create();
		LayoutInflater passwordInflater = getLayoutInflater();
		View passwordView = passwordInflater.inflate(R.layout.ba3, null);
		passwordDialog.setView(passwordView);
		passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		passwordDialog.setCanceledOnTouchOutside(false);
		passwordDialog.setCancelable(false);
		Button b1 = passwordView.findViewById(R.id.b1);
		Button b2 = passwordView.findViewById(R.id.b2);
		EditText edittext = passwordView.findViewById(R.id.edittext);
		{
			android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable ();
			gradient.setColor(Color.parseColor("#2196f3"));
			gradient.setCornerRadius(20);
			gradient.setStroke(0, Color.parseColor("#ff0000"));
			b1.setBackground(gradient);
		}
		{
			android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable ();
			gradient.setColor(Color.parseColor("#2196f3"));
			gradient.setCornerRadius(20);
			gradient.setStroke(0, Color.parseColor("#8f00ff"));
			b2.setBackground(gradient);
		}
		LinearLayout l2 = passwordView.findViewById(R.id.l2);
		
		android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable ();
		   gradient.setColor(Color.parseColor("#000000"));
		       gradient.setCornerRadius(60);
		       gradient.setStroke(8, Color.parseColor("#2196f3"));
		       l2.setBackground(gradient);
		
		ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(300);
		scale.setInterpolator(new OvershootInterpolator ());
		l2.startAnimation(scale);
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				browseIntent.setAction(Intent.ACTION_VIEW);
				browseIntent.setData(Uri.parse(textview3.getText().toString()));
				startActivity(browseIntent);
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext.getText().toString().equals("")) {
					SketchwareUtil.CustomToast(getApplicationContext(), "ENTER PASSWORD", 0xFFFFFFFF, 15, 0xFF2196F3, 30, SketchwareUtil.BOTTOM);
					ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
					scale.setDuration(300);
					scale.setInterpolator(new OvershootInterpolator ());
					edittext.startAnimation(scale);
				}
				else {
					if (edittext.getText().toString().equals(textview4.getText().toString())) {
						passwordDialog.dismiss();
						
						final AlertDialog ba1 = new AlertDialog.Builder(MainActivity.this).create();
						LayoutInflater successInflater = getLayoutInflater();
						View successView = successInflater.inflate(R.layout.ba1, null);
						ba1.setView(successView);
						ba1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						ba1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						ba1.setCanceledOnTouchOutside(false);
						ba1.setCancelable(false);
						Button b2 = successView.findViewById(R.id.b2);
						
						{
							android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable ();
							gradient.setColor(Color.parseColor("#000000"));
							gradient.setCornerRadius(20);
							gradient.setStroke(7, Color.parseColor("#2196f3"));
							b2.setBackground(gradient);
						}
						LinearLayout l1 = successView.findViewById(R.id.linear1);
						
						android.graphics.drawable.GradientDrawable dialogBackground = new android.graphics.drawable.GradientDrawable ();
						   dialogBackground.setColor(Color.parseColor("#000000"));
						       dialogBackground.setCornerRadius(60);
						       dialogBackground.setStroke(7, Color.parseColor("#2196f3"));
						       l1.setBackground(dialogBackground);
						
						ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
						scale.setDuration(300);
						scale.setInterpolator(new OvershootInterpolator ());
						l1.startAnimation(scale);
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								browseIntent.setAction(Intent.ACTION_VIEW);
								browseIntent.setData(Uri.parse(textview3.getText().toString()));
								startActivity(browseIntent);
								timerTask = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												ba1.dismiss();
											}
										});
									}
								};
								_timer.schedule(timerTask, 1000);
							}
						});
						ba1.show();
					}
					else {
						SketchwareUtil.CustomToast(getApplicationContext(), "PASSWORD WRONG", 0xFFFFFFFF, 15, 0xFF2196F3, 30, SketchwareUtil.BOTTOM);
						ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
						scale.setDuration(300);
						scale.setInterpolator(new OvershootInterpolator ());
						edittext.startAnimation(scale);
					}
				}
			}
		});
		passwordDialog.show();
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
