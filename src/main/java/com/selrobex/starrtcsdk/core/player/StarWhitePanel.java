/*
 * Shared whiteboard: local touches become strokes drawn at once and are queued for sending, and
 * remote strokes arrive as text and are drawn alongside them. Each sender's points live in a
 * per-id list inside groupMap, which draw, touch handling, clearing and received data all lock.
 * Points travel as "x,y" pairs in dp, joined by "/", so screens with different densities line up.
 * startSending must be called before touches are recorded. stopSending stops recording and cancels
 * the 30 ms timer.
 */
package com.selrobex.starrtcsdk.core.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;
import app.callback.AudioDataListener;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@Keep
public class StarWhitePanel extends View {

    /**
     * Sent whole and compared whole in onDataReceived; a message equal to it wipes every group
     * instead of being parsed as points.
     */
    private String clearCommand = "CLEAN";

    /**
     * Thread-safe queue of local points not yet sent; getRealtimeData drains it without taking
     * groupMap's lock.
     */
    private BlockingQueue pendingPoints = new LinkedBlockingQueue();
    /**
     * Stroke separator appended on finger-up; its negative x makes draw break the line there.
     */
    private Point lastPoint = new Point(-1, -1);
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Gates both touch recording and whether clearAndSend sends the clear command.
     */
    private Boolean drawing = Boolean.FALSE;
    /**
     * Maps a sender id to its points in px, including separators; every read and write is
     * synchronized on this map.
     */
    private Map<String, ArrayList<Point>> groupMap = new HashMap();
    /**
     * Draw colors picked by group key in draw; orange is also the fallback for unknown keys.
     */
    private int colorOrange = 0xFFFF6C00;
    private int colorPink = 0xFFFF4081;
    private int colorYellow = 0xFFFFFF00;
    private int colorBlue = 0xFF0000FF;
    private int colorCyan = 0xFF00FFFF;
    private int colorGreen = 0xFF00FF00;
    private int colorMagenta = 0xFFFF00FF;
    private int colorRed = 0xFFFF0000;

    /**
     * Local strokes are filed under the preview id as text, so remote ids must be in the same text
     * form for colors and groups to match.
     */
    private String currentGroup = RtcCore.getInstance().getPreviewId()+"";
    /**
     * Screen density from display metrics, used to convert between px and dp for the wire format.
     */
    private float density;
    AudioDataListener sender;
    private TouchListener touchListener;

    public StarWhitePanel(Context context) {
        super(context.getApplicationContext());
        if (isInEditMode()) {
            return;
        }
        groupMap.put(currentGroup, new ArrayList());
        density = context.getApplicationContext().getResources().getDisplayMetrics().density;
    }

    public StarWhitePanel(Context context, @Nullable AttributeSet attributeSet) {
        super(context.getApplicationContext(), attributeSet);
        if (isInEditMode()) {
            return;
        }
        groupMap.put(currentGroup, new ArrayList());
        density = context.getApplicationContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values: with density 2, 51 dp becomes
     * 102.5, which truncates to 102 px.
     */
    private int dpToPx(float f) {
        return (int) ((f * this.density) + 0.5f);
    }

    /**
     * With density 2, 101 px becomes 51 dp. The separator's -1 becomes -0.5 + 0.5, which is 0, so
     * receivers get "0,0" and still see it as a stroke break, because x is at or below 0.
     */
    private int pxToDp(float f) {
        return (int) ((f / this.density) + 0.5f);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Holding the lock for the whole pass keeps touch and network threads from changing lists
        // while they are drawn.
        synchronized (groupMap) {
        Iterator it = groupMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            int currColor = colorOrange;
            // Keys "-1" through "6" get fixed colors, so sender ids beyond that range all draw
            // orange.
            switch (key) {
                case "-1":
                    currColor = colorRed;
                    break;
                case "0":
                    currColor = colorOrange;
                    break;
                case "1":
                    currColor = colorPink;
                    break;
                case "2":
                    currColor = colorYellow;
                    break;
                case "3":
                    currColor = colorBlue;
                    break;
                case "4":
                    currColor = colorCyan;
                    break;
                case "5":
                    currColor = colorGreen;
                    break;
                case "6":
                    currColor = colorMagenta;
                    break;
            }
            // Iterates over a copy, so the list's own iterator is never used during drawing.
            ArrayList<Point> currList = (ArrayList<Point>) groupMap.get(key).clone();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(currColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(12f);
            // A single point has no segment to draw, so it is skipped.
            if (currList.size() > 1) {
                Point firstPoint = null;
                Point secondPoint = null;
                Iterator iterator = currList.iterator();
                // Draws each consecutive pair as one segment. For A, B, separator, C, D it draws
                // A-B and C-D. Any point with x at or below 0 resets both ends, so the next point
                // starts a new stroke.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (firstPoint == null) {
                        firstPoint = (Point) iterator.next();
                    } else {
                        // The previous end point becomes the next segment's start, chaining the
                        // segments into one polyline.
                        if (secondPoint != null) {
                            firstPoint = secondPoint;
                        }
                        secondPoint = (Point) iterator.next();
                        // a point with x <= 0 ends the current stroke
                        if (secondPoint.x <= 0) {
                            firstPoint = null;
                            secondPoint = null;
                            continue;
                        }
                        canvas.drawLine(firstPoint.x, firstPoint.y, secondPoint.x, secondPoint.y, paint);
                    }
                }
            }
        }
        }
    }

    /**
     * Clears the local copy of every group, including remote ones, before repainting.
     */
    public void clearAndSend() {
        synchronized (groupMap) {
        Iterator it = groupMap.values().iterator();
        while (it.hasNext()) {
            ((ArrayList) it.next()).clear();
        }
        }
        postInvalidate();
        // Only while sending: unsent points are dropped so they cannot reappear after the clear on
        // other screens.
        if (drawing) {
            pendingPoints.clear();
            byte[] data = clearCommand.getBytes();
            if (data != null && sender != null) {
                sender.sendRealtimeData(data);
            }
        }
    }

    /**      * 获取实时数据      */


    public byte[] getRealtimeData() {
        // Drains every queued point and encodes each one as dp "x,y" joined by "/". With density
        // 2, px points (100,40) and (102,44) become "50,20/51,22".
        ArrayList<Point> rtPointList = new ArrayList<>();
        pendingPoints.drainTo(rtPointList);
        String RealtimeData = "";
        for (Point point : rtPointList) {

            if (RealtimeData.length() != 0) {
                RealtimeData += "/";
            }
            RealtimeData += "" + pxToDp(point.x) + "," + pxToDp(point.y);
        }
        // Null signals that there is nothing to send, rather than an empty payload.
        if (RealtimeData.isEmpty()) {
            return null;
        }
        return RealtimeData.getBytes();
    }

    /**
     * Clearing the flag makes the touch listener ignore input; timer and task are always created
     * and cleared together.
     */
    public void stopSending() {
        drawing = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Replaces the sender each time. It also restarts any existing timer, so repeated calls leave
     * only one periodic PaintTimerTask running.
     */
    public void startSending(AudioDataListener stringSender) {
        sender = stringSender;
        // The touchListener field guards registration, so a touch listener is attached only on the
        // first call.
        if (touchListener == null) {
            touchListener = new TouchListener();
            super.setOnTouchListener(new TouchListener());
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timerTask = null;
        }
        drawing = true;
        timer = new Timer();
        timerTask = new PaintTimerTask(this);
        // Runs first after 30 ms, then every 30 ms.
        timer.schedule(timerTask, 30l, 30l);
    }

    /**
     * Parses the same "x,y/x,y" dp format that getRealtimeData builds and appends the points to
     * the sender's group, creating the group on first contact.
     */
    public void onDataReceived(byte[] data, String fromId) {
        synchronized (groupMap) {
        if (data != null) {
            if (!groupMap.containsKey(fromId)) {
                groupMap.put(fromId, new ArrayList<>());
            }
            String RealtimeData = new String(data);
            LogHelper.logError("PaintPlayer", "fromID " + fromId);
            LogHelper.logError("PaintPlayer", "RealtimeData " + RealtimeData);
            if (!RealtimeData.isEmpty()) {
                // A clear from any sender wipes all groups, the local one included.
                if (RealtimeData.equals(clearCommand)) {
                    Iterator it = groupMap.values().iterator();
                    while (it.hasNext()) {
                        ((ArrayList) it.next()).clear();
                    }
                } else {
                    String[] xys = RealtimeData.split("/");
                    LogHelper.logError("PaintPlayer", "RealtimeData xys " + xys.length);
                    for (int i = 0; i < xys.length; i++) {

                        String xyString = xys[i];
                        String[] xyArray = xyString.split(",");
                        // Entries without exactly two comma parts are skipped silently; parts that
                        // are not integers are logged and skipped.
                        if (xyArray.length == 2) {
                            Point point;
                            try {
                                // With density 2, "51,22" becomes px (102,44), and the separator
                                // "0,0" becomes (0,0), which draw treats as a break.
                                point = new Point(dpToPx(Integer.parseInt(xyArray[0].trim())), dpToPx(Integer.parseInt(xyArray[1].trim())));
                            } catch (NumberFormatException e) {
                                LogHelper.logError("PaintPlayer", "invalid point " + xyString);
                                continue;
                            }
                            groupMap.get(fromId).add(point);
                            LogHelper.logError("PaintPlayer", "groupMap.get(fromID) "+groupMap.get(fromId).size());

                        }
                    }
                }
            }
            // Repaints for any non-null data, even when nothing was added.
            postInvalidate();
        }
        }
    }

    /**
     * Records touches into both the send queue and the local group so each stroke shows at once
     * and is also transmitted.
     */
    private class TouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning false leaves the event unconsumed while not sending.
            if (!drawing) {
                return false;
            }
            Point newPoint = new Point((int) event.getX(), (int) event.getY());
            synchronized (groupMap) {
            // Action 0 is ACTION_DOWN; no repaint yet, because one point draws nothing.
            if (event.getAction() == 0) {
                pendingPoints.add(newPoint);
                groupMap.get(currentGroup).add(newPoint);
            } else if (event.getAction() == 1) {
                // ACTION_UP adds the last point and then the separator, ending the stroke both
                // locally and for receivers.
                pendingPoints.add(newPoint);
                pendingPoints.add(lastPoint);
                groupMap.get(currentGroup).add(newPoint);
                groupMap.get(currentGroup).add(lastPoint);
                postInvalidate();
            } else if (event.getAction() != 2) {
                // Other actions, such as cancel, are consumed without recording a point.
                return true;
            } else {
                // ACTION_MOVE extends the stroke and repaints.
                pendingPoints.add(newPoint);
                groupMap.get(currentGroup).add(newPoint);
                postInvalidate();
            }
            }
            return true;
        }
    }
}
