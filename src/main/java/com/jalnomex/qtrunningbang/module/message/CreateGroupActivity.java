/*
 * Lets the user assemble a new chat group from one cropped picture, a name, a description, a
 * location and a type, then creates it in three dependent stages. First the picture is uploaded,
 * then a group is created through ECDevice's group manager to obtain a group id, and finally the
 * group is registered with the web service using the uploaded URLs, that id and the location
 * coordinates. Each sub-screen is started with startActivityForResult, and its answer is routed
 * back by request code in onActivityResult. The flags mIsImagesUploaded, mIsEcGroupCreated and
 * mIsGroupCreated record which stages finished, so pressing commit again after a failure resumes
 * at the failed stage. onDestroy removes the local picture and, unless the web group was created,
 * the uploaded images too.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.view.RoundAngleImageView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.im.ECGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CreateGroupActivity extends BaseActivity
{
    /**
     * The request codes are distinct so that onActivityResult can tell which started screen is
     * answering.
     */
    private static final int SELECT_PICTURE_REQUEST = 1001;
    private static final int CROP_IMAGE_REQUEST = 1002;
    private static final int EDIT_NAME_REQUEST = 1003;
    private static final int EDIT_DES_REQUEST = 1004;
    private static final int SELECT_LOCATION_REQUEST = 1005;
    private static final int SELECT_TYPE_REQUEST = 1006;

    @Bind(R.id.add_pic)
    View mAddPic;
    @Bind(R.id.pic)
    ViewGroup mPic;
    @Bind(R.id.group_name)
    TextView mGroupName;
    @Bind(R.id.group_des)
    TextView mGroupDes;
    @Bind(R.id.group_location)
    TextView mGroupLocation;
    @Bind(R.id.group_type)
    TextView mGroupType;
    /**
     * Pixel width and height of the picture preview, read from a dimension resource in init.
     */
    private int mImageSize;

    private PageLoadingView mLoadingView;
    /**
     * Local file paths of saved cropped pictures. The crop handler replaces the list each time, so
     * it holds at most one entry; null or empty means no picture has been chosen yet.
     */
    private List<String> mPaths;
    /**
     * Cloud URLs returned by the upload. createGroup joins them into one string, and they are
     * deleted again when the picture is replaced or the screen is abandoned.
     */
    private List<String> mUrlList;
    /**
     * Stage flag for commit. It is cleared whenever a new picture is saved, so the next commit
     * uploads again.
     */
    private boolean mIsImagesUploaded;
    private boolean mIsEcGroupCreated;
    private boolean mIsGroupCreated;
    /**
     * Group id returned by the group manager, sent to the web service to link the two groups.
     */
    private String mGroupId;
    private PoiItem mLocation;

    /**
     * Set on the preview image so that tapping the chosen picture restarts the pick-and-crop flow,
     * just like the add-picture view.
     */
    private View.OnClickListener mOnPicClick = new View.OnClickListener( ) {
        @Override
        public void onClick(View v) {
            onAddPicClick( );
        }
    };

    @OnClick(R.id.add_pic)
    void onAddPicClick()
    {
        // A pick action with an image MIME type lets the user choose a picture from any gallery
        // app. The result is then passed on to cropImage.
        Intent photoPicker = new Intent("android.intent.action.PICK");

        photoPicker.setType("image/*");
        startActivityForResult(photoPicker, SELECT_PICTURE_REQUEST);
    }
    @OnClick(R.id.back)
    void onBackClick()
    {
        finish( );
    }
    @OnClick(R.id.group_name_area)
    void onEditName()
    {
        // The current text is passed in so the editor opens prefilled. The edited value comes back
        // in the "ret" extra under EDIT_NAME_REQUEST.
        GroupTextEditActivity.editGroupName( this, EDIT_NAME_REQUEST, mGroupName.getText( ).toString( ) );
    }
    @OnClick(R.id.group_des_area)
    void onEditDes()
    {
        GroupTextEditActivity.editGroupDes( this, EDIT_DES_REQUEST, mGroupDes.getText( ).toString( ) );
    }
    @OnClick(R.id.group_location_area)
    void onLocationClick()
    {
        GroupLocationActivity.show( this, SELECT_LOCATION_REQUEST );
    }
    @OnClick(R.id.group_type_area)
    void onTypeClick()
    {
        SelectGroupTypeActivity.show( this, SELECT_TYPE_REQUEST );
    }
    @OnClick(R.id.commit)
    void onCommitClick()
    {
        // The checks run in order and stop at the first missing field, showing one hint. Only when
        // all of them pass does the creation chain start.
        if ( mPaths == null || mPaths.size( ) == 0 )
        {
            Utils.showHintDialog( this, R.string.select_one_pic );
        }
        else if ( TextUtils.isEmpty( mGroupName.getText( ) ) )
        {
            Utils.showHintDialog( this, R.string.type_group_name );
        }
        else if ( TextUtils.isEmpty( mGroupLocation.getText( ) ) )
        {
            Utils.showHintDialog( this, R.string.select_group_location );
        }
        else if ( TextUtils.isEmpty( mGroupType.getText( ) ) )
        {
            Utils.showHintDialog( this, R.string.select_group_type );
        }
        else if ( TextUtils.isEmpty( mGroupDes.getText( ) ) )
        {
            Utils.showHintDialog( this, R.string.type_group_des );
        }
        else if ( !mIsImagesUploaded )
        {
            // Upload stage: a loading view shows progress, starting at 0 of mPaths.size(). On
            // success the URLs are kept and the group stage follows. On failure the flag stays
            // false, so the next commit retries the upload.
            Loger.i( this, "========Upload pic=========" );
            mLoadingView = PageLoadingView.show( this );
            mLoadingView.setText( String.format( getString( R.string.uploading_img ), 0, mPaths.size() ) );
            UploadImageService uploadImageService = UploadImageService.getInstance( this );
            uploadImageService.uploadImages( mPaths, new UploadImageService.MultiUploadCallBack( )
            {
                @Override
                public void onSuccess(List<String> urlList) {
                    mIsImagesUploaded = true;
                    mLoadingView.dismiss( );
                    mUrlList = urlList;
                    ecCreateGroup();
                }

                @Override
                public void onFailed(Exception e) {
                    mIsImagesUploaded = false;
                    mLoadingView.dismiss( );
                    Utils.showHintDialog( CreateGroupActivity.this, R.string.upload_img_failed );
                }

                @Override
                public void onProgress(int i, int count) {
                    // Rewrites the loading text with the counts the upload service reports.
                    mLoadingView.setText( String.format( getString( R.string.uploading_img ), i, count ) );
                }
            } );
        }
        else
        {
            // The pictures were already uploaded in an earlier attempt, so commit resumes directly
            // at group creation.
            ecCreateGroup();
        }
    }

    /**
     * Starting for a result lets the caller receive RESULT_OK, which is set only after the web
     * service confirms the group.
     */
    public static void show( Activity activity, int code )
    {
        Intent intent = new Intent( activity, CreateGroupActivity.class );
        activity.startActivityForResult( intent, code );
    }

    public static void show( Context context )
    {
        Intent intent = new Intent( context, CreateGroupActivity.class );
        context.startActivity( intent );
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // Registers the activity with ComponentsManager and reads the preview size before any
        // picture is shown.
        ComponentsManager.getComponentManager().pushComponent( this );
        mImageSize = getResources( ).getDimensionPixelSize( R.dimen.contact_head_size );
    }
    @Override
    protected int getContentViewId()
    {
        return R.layout.create_group_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        // Results from cancelled or failed sub-screens are ignored, leaving the form unchanged.
        if ( resultCode == Activity.RESULT_OK )
        {
            switch ( requestCode )
            {
                case SELECT_PICTURE_REQUEST:

                    // The picked image is not used directly; it goes through the crop screen,
                    // whose bitmap comes back under CROP_IMAGE_REQUEST.
                    cropImage( data.getData( ) );
                    break;
                case CROP_IMAGE_REQUEST:
                    // 图片格式为Bitmap
                    Bitmap bitmap = data.getParcelableExtra("data");
                    // Because cropImage asks for return-data, the cropped bitmap arrives inline in
                    // the "data" extra rather than as a file.
                    if ( bitmap != null )
                    {
                        // The previous picture file is deleted before the list is replaced, so at
                        // most one local file is kept.
                        if ( mPaths != null && mPaths.size() == 1 )
                        {
                            File file = new File( mPaths.get( 0 ) );
                            file.delete();
                        }
                        mPaths = new ArrayList<String>( );

                        RoundAngleImageView imageView = new RoundAngleImageView( this );
                        imageView.setScaleType( ImageView.ScaleType.CENTER_CROP );
                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams( mImageSize, mImageSize );
                        imageView.setLayoutParams( lp );
                        imageView.setImageBitmap( bitmap );
                        imageView.setOnClickListener( mOnPicClick );
                        // Removing the existing children keeps a single preview in mPic.
                        mPic.removeAllViews( );
                        mPic.addView( imageView );

                        // If saving fails, the preview stays visible but mPaths remains empty, so
                        // commit still asks for a picture.
                        String path = saveCropImage( bitmap );
                        if ( path != null )
                        {
                            // The tag is the picture's index in mPaths, which is 0 here because
                            // the list was just recreated.
                            imageView.setTag( mPaths.size( ) );
                            mPaths.add( path );

                            // A new picture invalidates any earlier upload. The flag forces a
                            // fresh upload on commit, and the old cloud images are deleted.
                            mIsImagesUploaded = false;
                            if ( mUrlList != null )
                            {
                                UploadImageService.getInstance( this ).deleteCloudImages( mUrlList );
                            }
                        }
                    }
                    break;
                case EDIT_NAME_REQUEST:
                    if ( data != null )
                    {
                        String text = data.getStringExtra( "ret" );
                        mGroupName.setText( text );
                    }
                    break;
                case EDIT_DES_REQUEST:
                    if ( data != null )
                    {
                        String text = data.getStringExtra( "ret" );
                        mGroupDes.setText( text );
                    }
                    break;
                case SELECT_LOCATION_REQUEST:
                    if ( data != null )
                    {
                        // The chosen place is kept whole because createGroup later needs its
                        // coordinates, while only its title is displayed.
                        mLocation = data.getParcelableExtra( "data" );
                        mGroupLocation.setText( mLocation.getTitle( ) );
                    }
                    break;
                case SELECT_TYPE_REQUEST:
                    if ( data != null )
                    {
                        mGroupType.setText( data.getStringExtra( "ret" ) );
                        // The type view is made visible once a type has been chosen.
                        mGroupType.setVisibility( View.VISIBLE );
                    }
                    break;
            }
        }
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Local picture files are always removed. Cloud images are kept only when the web group
        // exists and refers to them.
        deleteLocalPic();
        if ( mUrlList != null && !mIsGroupCreated )
        {
            UploadImageService.getInstance( this ).deleteCloudImages( mUrlList );
        }
    }
    /**
     * Deletes every saved picture file and nulls mPaths, so later calls do nothing.
     */
    private void deleteLocalPic()
    {
        if ( mPaths != null )
        {
            for ( String path : mPaths )
            {
                File file = new File( path );
                file.delete();
            }
            mPaths = null;
        }
    }
    private void ecCreateGroup()
    {
        // On a retry where a group id already exists from an earlier attempt, this skips the
        // group-manager step so a second group is not created.
        if ( mIsEcGroupCreated )
        {
            createGroup( );
        }
        else
        {
            Loger.i( this, "=========ecCreateGroup=========" );
            mLoadingView = PageLoadingView.show( this );
            ECGroup ecGroup = new ECGroup( );
            ecGroup.setName( mGroupName.getText( ).toString( ) );
            // The new group is not a discussion, uses scope NORMAL_SENIOR and has AUTO_JOIN
            // permission.
            ecGroup.setScope( ECGroup.Scope.NORMAL_SENIOR);
            ecGroup.setPermission( ECGroup.Permission.AUTO_JOIN);
            ecGroup.setIsDiscuss( false );
            ECDevice.getECGroupManager( ).createGroup( ecGroup, new ECGroupManager.OnCreateGroupListener( ) {
                @Override
                public void onCreateGroupComplete(ECError ecError, ECGroup ecGroup) {
                    mLoadingView.dismiss( );
                    // An error code of 200 counts as success. Any other code leaves the flag
                    // false, so the next commit tries this stage again; the code and message are
                    // logged.
                    if ( ecError.errorCode == 200 )
                    {
                        mIsEcGroupCreated = true;
                        mGroupId = ecGroup.getGroupId();
                        createGroup( );
                        Loger.i( CreateGroupActivity.this, "========mGroupId=======" + mGroupId );
                    }
                    else
                    {
                        mIsEcGroupCreated = false;
                        Loger.i( CreateGroupActivity.this, "========ecCreateGroup=fail======" + ecError.errorCode + "=" + ecError.errorMsg );
                        Utils.showHintDialog( CreateGroupActivity.this, "群组创建失败！" );
                    }
                }
            } );
        }
    }
    private void createGroup()
    {
        Loger.i( this, "=====createGroup=====" );
        mLoadingView = PageLoadingView.show( this );
        // Joins the URLs with commas and drops the trailing one, so ["a","b"] builds "a,b," and
        // becomes "a,b".
        String url = "";
        for ( String tmp : mUrlList )
        {
            url += tmp + ",";
        }
        url = url.substring( 0, url.length( ) - 1 );
        // Formats coordinates with at most three decimals and a period as separator, whatever the
        // device locale. For example, 116.40739 becomes "116.407" and 39.9 stays "39.9".
        DecimalFormat df = new DecimalFormat( "0.###", new DecimalFormatSymbols( Locale.US ) );
        WebService.getInstance( this ).createGroup( AuthManager.getUid( this ), url, mGroupType.getText( ).toString( ), mGroupDes.getText( ).toString( )
            , mGroupId, mGroupName.getText( ).toString( ), mGroupLocation.getText( ).toString( )
            , df.format( mLocation.getLatLonPoint().getLongitude() )
            , df.format( mLocation.getLatLonPoint().getLatitude() ), new WebService.CallBack( ) {
            @Override
            public boolean isActivityFinished( ) {
                // Reports whether this activity has finished, via isFinished.
                return isFinished( );
            }
            @Override
            public void onSuccess(Object model, String msg) {
                // Marks the group as created so onDestroy keeps the uploaded images, then returns
                // RESULT_OK to a caller that used show with a request code.
                mIsGroupCreated = true;
                setResult(RESULT_OK);
                finish();
            }
            @Override
            public void onFailed( WebBaseModel model ) {
                super.onFailed( model );
                // The earlier stages stay marked as done, so a retry repeats only this web
                // request.
                mIsGroupCreated = false;
            }
            @Override
            public void onFinished() {
                super.onFinished();
                // The loading view is dismissed here rather than in onSuccess or onFailed, so it
                // closes on either outcome.
                mLoadingView.dismiss( );
            }
        } );
    }
    private void cropImage( Uri uri )
    {
        // Asks a crop screen for a square 1:1 crop scaled to 140 by 140 pixels, returned inline as
        // a bitmap rather than written to a file.
        Intent intent = new Intent( );
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 140);
        intent.putExtra("outputY", 140);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_IMAGE_REQUEST );
    }
    /**
     * Writes the bitmap as a JPEG at quality 100 into a file supplied by getImageFile. Returns the
     * absolute path, or null when no file could be provided or writing throws. The stream is
     * closed in finally either way.
     */
    private String saveCropImage( Bitmap bitmap )
    {
        String path = null;
        File file = getImageFile( ".jpg" );
        if ( file != null )
        {
            FileOutputStream fos = null;
            try
            {
                fos = new FileOutputStream( file );
                bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fos );
                path = file.getAbsolutePath();
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
            finally
            {
                if ( fos != null )
                {
                    try
                    {
                        fos.close();
                    }
                    catch ( Exception e )
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        return path;
    }
    /**
     * Builds a file named IMG_ plus a yyyyMMdd_HHmmss timestamp plus the given suffix inside a
     * fixed folder on external storage, creating the folder if needed. Returns null when storage
     * is not mounted or the folder cannot be made; the file itself is not created here.
     */
    private File getImageFile( String fileType )
    {
        File file = null;
        if ( Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState( ) ) ) {
            File mediaFile = new File( Environment.getExternalStorageDirectory( )
                    + "/benpaobang/" );
            if ( mediaFile.exists( ) || mediaFile.mkdirs( ) ) {
                String timeStamp = new SimpleDateFormat( "yyyyMMdd_HHmmss" )
                        .format( new Date( ) );
                file = new File( mediaFile.getPath( ) + File.separator + "IMG_"
                        + timeStamp + fileType );
            }
        }
        return file;
    }
}
